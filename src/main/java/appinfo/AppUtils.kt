/*
 * Reads the installed package's version code from the package manager, using the deprecated int
 * field.
 */
package appinfo

import android.content.Context

/** The running app's version. */
object AppUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
