/*
 * Feeds the chapter pager: each page position becomes a VideoPlayerFragment2. Every page gets the
 * whole chapter list, the three listeners and the pager itself, plus a Bundle of that page's own
 * arguments. The page count follows the videos list, so pages and chapters stay one to one. The
 * three listener interfaces carry picks, purchases and player taps from the pages back to whoever
 * built the adapter.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.video.VideoPlayerFragment2
import com.cydarex.cydarex.db.entity.VideoChapter

/** The player's pager: one VideoPlayerFragment2 a chapter. */
class ChapterActions(
    fragment: Fragment,
    private val videoId: Int,
    private val videoName: String,
    private val videoThumb: String,
    private val videos: ArrayList<VideoChapter>,
    private val chapterClickListener: ChapterClickListener,
    private val payResultListener: PayResultListener,
    private val stateListener: ChapterStateListener,
    private val viewPager2: ViewPager2
) : FragmentStateAdapter(fragment) {

    /** A chapter was picked: its index in the list and its id. */
    fun interface ChapterClickListener {
        fun onChapterClick(index: Int?, chapterId: Int?)
    }

    /** A chapter was bought: its index, and whether to move to it. */
    fun interface PayResultListener {
        fun onPaySuccess(index: Int, toNextChapter: Boolean)
    }

    /** The player view was tapped. */
    fun interface ChapterStateListener {
        fun onPlayerClick()
    }

    /**
     * Reads videos.size on every call. Changes to the list reach the pager only after the adapter
     * is notified of them.
     */
    override fun getItemCount() = videos.size

    override fun createFragment(position: Int): Fragment =
        VideoPlayerFragment2(videos, chapterClickListener, payResultListener, stateListener, viewPager2).apply {
            arguments = Bundle().apply {
                // position indexes videos, and video_url is read from that chapter. So position
                // must be below videos.size: three chapters allow positions 0 to 2.
                putInt("position", position)
                putString("video_url", videos[position].video_url)
                putString("title", videoName)
                putString("thumb", videoThumb)
                putInt("videoId", videoId)
            }
        }
}
