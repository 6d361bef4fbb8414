/*
 * Finds video_player's FrameLayout once, when bind wraps an inflated root, and hands the root back
 * through getRoot. Since the property is non-null, a layout missing that id fails at construction.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.cydarex.cydarex.R

/** View binding of video_player: the container of the player fragment. */
class VideoPlayerBinding(private val rootView: View) : ViewBinding {
    val videoPlayerContainer: FrameLayout = rootView.findViewById(R.id.video_player_container)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun bind(view: View) = VideoPlayerBinding(view)
    }
}
