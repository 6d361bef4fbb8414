/*
 * Shows a short toast through the application context, so it needs no activity and is not tied to
 * any one screen.
 */
package app.util

import android.widget.Toast
import com.cydarex.cydarex.MyApplication

/** Messages shown through the application's context. */
object HostContainer {
    fun showToast(text: String) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show()
    }
}
