// Stand-in for the ad network SDK's deferred deep link: there is no ad network here, so the fetch
// answers on the main thread, after the caller returns, with no deferred link.
package applink

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper

class DeferredAppLink private constructor(private val target: Uri?) {
    fun getTargetUri(): Uri? = target

    companion object {
        fun fetch(activity: Activity, callback: (DeferredAppLink?) -> Unit) {
            Handler(Looper.getMainLooper()).post { callback(null) }
        }
    }
}
