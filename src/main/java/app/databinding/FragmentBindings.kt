/*
 * View bindings written by hand. Each class looks up its layout's views by id once, in its
 * constructor, and keeps them as fields, and getRoot returns the view it was given. Classes for
 * fragments built by BindingFragment offer a static bind(View) that wraps an already inflated
 * view. The others offer a static inflate that inflates their layout first and then wraps it.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.cydarex.cydarex.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** View binding of fragment_video_guangchang: the square's grid, its refresh layout and the float. */
class FragmentVideoGuangchangBinding(private val rootView: View) : ViewBinding {
    /**
     * All fields are looked up in the constructor, so bind must receive the inflated root of
     * fragment_video_guangchang.
     */
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refreshLayout)
    val floatLayout: View = rootView.findViewById(R.id.floatLayout)
    val floatImage: ImageView = rootView.findViewById(R.id.floatImage)
    val floatClose: View = rootView.findViewById(R.id.floatClose)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic makes bind a real static method: the static bind(View) that BindingFragment's
         * binding step calls.
         */
        @JvmStatic fun bind(view: View) = FragmentVideoGuangchangBinding(view)
    }
}

/** View binding of fragment_video_shelf. */
class FragmentVideoShelfBinding(private val rootView: View) : ViewBinding {
    /**
     * Exposes the normal top bar and the edit top and bottom bars side by side. This class only
     * hands them out and sets no visibility.
     */
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refreshLayout)
    val layoutTopBar: View = rootView.findViewById(R.id.layoutTopBar)
    val btnHistory: View = rootView.findViewById(R.id.btnHistory)
    val btnEdit: View = rootView.findViewById(R.id.btnEdit)
    val layoutEditTopBar: View = rootView.findViewById(R.id.layoutEditTopBar)
    val btnCancel: View = rootView.findViewById(R.id.btnCancel)
    val btnDone: View = rootView.findViewById(R.id.btnDone)
    val rvHistory: RecyclerView = rootView.findViewById(R.id.rvHistory)
    val rvShelf: RecyclerView = rootView.findViewById(R.id.rvShelf)
    val viewPlaceholder: View = rootView.findViewById(R.id.viewPlaceholder)
    val layoutEmpty: View = rootView.findViewById(R.id.layoutEmpty)
    val layoutEditBottomBar: View = rootView.findViewById(R.id.layoutEditBottomBar)
    val layoutSelectAll: View = rootView.findViewById(R.id.layoutSelectAll)
    val ivSelectAll: ImageView = rootView.findViewById(R.id.ivSelectAll)
    val tvSelectAll: TextView = rootView.findViewById(R.id.tvSelectAll)
    val btnDelete: TextView = rootView.findViewById(R.id.btnDelete)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The same static bind(View) form, so BindingFragment can also build this binding.
         */
        @JvmStatic fun bind(view: View) = FragmentVideoShelfBinding(view)
    }
}

/** View binding of fragment_video_player: the chapter pager and the player's controls. */
class FragmentVideoPlayerBinding(private val rootView: View) : ViewBinding {
    val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)
    val playerTopLayout: View = rootView.findViewById(R.id.playerTopLayout)
    val titleText: TextView = rootView.findViewById(R.id.titleText)
    val playerNavLayout: View = rootView.findViewById(R.id.playerNavLayout)
    val followText: TextView = rootView.findViewById(R.id.followText)
    val followIcon: ImageView = rootView.findViewById(R.id.followIcon)
    val chapterListButton: View = rootView.findViewById(R.id.chapterListButton)
    /**
     * The field is named episodeText but is read from the view with id choose_video_num.
     */
    val episodeText: TextView = rootView.findViewById(R.id.choose_video_num)
    val welfareButton: View = rootView.findViewById(R.id.welfareButton)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attach true, LayoutInflater returns parent instead of the new layout, so getRoot
         * would be parent. Pass false to make the layout itself the root.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentVideoPlayerBinding(inflater.inflate(R.layout.fragment_video_player, parent, attach))
    }
}

/** View binding of player: one chapter's player view, cover and buffering indicator. */
class PlayerBinding(private val rootView: View) : ViewBinding {
    val player: StyledPlayerView = rootView.findViewById(R.id.player)
    val thumb: ImageView = rootView.findViewById(R.id.thumb)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The same inflate form as the player screen: inflate first, then all three views are
         * found at once.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PlayerBinding(inflater.inflate(R.layout.player, parent, attach))
    }
}

/** View binding of video_pay: the locked chapter's purchase sheet. */
class VideoPayBinding(private val rootView: View) : ViewBinding {
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val tvBalance: TextView = rootView.findViewById(R.id.tvBalance)
    val tvPrice: TextView = rootView.findViewById(R.id.tvPrice)
    val btnBuy: View = rootView.findViewById(R.id.btnBuy)
    val ivBuy: ImageView = rootView.findViewById(R.id.ivBuy)
    val btnVip: View = rootView.findViewById(R.id.btnVip)
    val ivVip: ImageView = rootView.findViewById(R.id.ivVip)
    val btnCancel: View = rootView.findViewById(R.id.btnCancel)
    /**
     * Auto pay uses two separate views, one for each state, rather than one toggling view.
     */
    val autoPayChecked: View = rootView.findViewById(R.id.autoPayChecked)
    val autoPayUnchecked: View = rootView.findViewById(R.id.autoPayUnchecked)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates video_pay and then looks up every button and text of the sheet in one pass.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            VideoPayBinding(inflater.inflate(R.layout.video_pay, parent, attach))
    }
}
