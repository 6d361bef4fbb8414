/*
 * format multiplies seconds by 1000 for Date's milliseconds and uses the default locale, while
 * today always uses Locale.US. Both build a new SimpleDateFormat per call, so no formatter is
 * shared between calls.
 */
package utils

import app.data.ApiConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a unix time (seconds) as ApiConstants.DATE_FORMAT_FULL_TIME. */
object DateFormatter {
    @JvmStatic
    fun format(seconds: Long): String =
        SimpleDateFormat(ApiConstants.DATE_FORMAT_FULL_TIME, Locale.getDefault()).format(Date(seconds * 1000))

    /** Today as ApiConstants.DATE_FORMAT: the key of the things shown once a day. */
    fun today(): String = SimpleDateFormat(ApiConstants.DATE_FORMAT, Locale.US).format(Date())
}
