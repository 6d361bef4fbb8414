/*
 * show inflates BigImageBinding, puts its root into a new full-screen black dialog, loads url into
 * the big image with Glide and shows the dialog. Each call builds a new dialog and binding.
 */
package preview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BigImageBinding
import com.bumptech.glide.Glide

/** Shows one image large in a full-screen dialog; a tap on it closes the dialog. */
object ImagePreview {
    @JvmStatic
    fun show(context: Context, url: String?) {
        val binding = BigImageBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // -1 is MATCH_PARENT, so the image's root fills the dialog in both directions.
        dialog.setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        Glide.with(binding.bigImage).load(url).into(binding.bigImage)
        binding.bigImage.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
