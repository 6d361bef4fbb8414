/*
 * Hands the picture selector PictureParameterStyle's default style, unchanged.
 */
package picture

import com.luck.picture.lib.style.PictureParameterStyle

object SelectorStyles {
    /** The selector's own default look. */
    @JvmStatic fun defaultStyle() = PictureParameterStyle.ofDefaultStyle()
}
