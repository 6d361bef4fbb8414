/*
 * Builds a Glide rounded-corners option from a size in dp. The radius is dp times the screen
 * density, truncated and never below 1 pixel: 4 dp at density 2.75 gives 11 px, and 0 dp gives 1
 * px.
 */
package app.util

import android.content.Context
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Glide options that round an image's corners by dp. */
object ImageTransforms {
    fun roundedCorners(context: Context, dp: Int): RequestOptions =
        RequestOptions().transform(RoundedCorners(maxOf(1, (dp * context.resources.displayMetrics.density).toInt())))
}
