/*
 * setup ORs the light-status-bar flag into the decor view's current flags, so flags already set
 * stay.
 */
package util

import android.app.Activity
import android.view.View

/** Draws the status bar with dark icons over the light status bar colour. */
object StatusBarHelper {
    fun setup(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
