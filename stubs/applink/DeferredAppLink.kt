// Stand-in for the ad network SDK's deferred deep link: there is no ad network here, so the fetch
// answers at once, on the main thread, with no deferred link.
package applink

import android.app.Activity
import android.net.Uri

class DeferredAppLink private constructor(private val target: Uri?) {
    fun getTargetUri(): Uri? = target

    companion object {
        fun fetch(activity: Activity, callback: (DeferredAppLink?) -> Unit) {
            activity.runOnUiThread { callback(null) }
        }
    }
}
