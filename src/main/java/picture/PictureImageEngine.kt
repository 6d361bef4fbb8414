/*
 * Serves the picture selector's image loading through Glide. The plain loadImage is the base case.
 * The overloads with a long-image view or a completion callback, and loadFolderImage, all forward
 * to it, so those extra arguments are never used and the callback is never invoked. Only GIFs and
 * grid cells get their own Glide requests.
 */
package picture

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** The selector's image engine: Glide loads every picture it shows. */
class PictureImageEngine private constructor() : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?,
    ) = loadImage(context, url, imageView)

    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?) =
        loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // centerCrop fills the cell and cuts off what overflows, instead of fitting the whole
        // picture.
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * The constructor is private, so create is the way to get an engine; it returns a new one
         * on every call.
         */
        @JvmStatic fun create() = PictureImageEngine()
    }
}
