/*
 * load hands path to Glide, bound to the view; a null path is passed on as it is.
 */
package utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    /** Loads a local path or URL into the view. */
    @JvmStatic
    fun load(view: ImageView, path: String?) {
        Glide.with(view).load(path).into(view)
    }
}
