/*
 * Pages a chapter list for ViewPager2, with up to 30 chapters to a page; every page gets the same
 * constructor values and the list, and learns its own page number from the "position" argument.
 */
package app.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapter.ChapterActions
import com.cydarex.cydarex.db.entity.VideoChapter

class VideoChapterPagerAdapter constructor(
    fragment: Fragment,
    private val videoId: Int,
    private val videoThumb: String?,
    private val chapters: ArrayList<VideoChapter>,
    private val fragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheetFragment,
    private val chapterIndex: Int?,
    private val chapterListener : ChapterActions.ChapterClickListener?,
    private val videoPayedListener :ChapterActions.PayResultListener
) :
    FragmentStateAdapter(fragment) {
    /**
     * The page number goes into the arguments Bundle under "position" and not into the
     * constructor, so a recreated fragment can still read which page it shows.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = ChapterGridFragment(
            videoId,
            videoThumb,
            chapters,
            fragmentManager,
            bottomSheet,
            chapterIndex,
            chapterListener,
            videoPayedListener
            )
        val arg = Bundle()
        arg.putInt("position", position)
        fragment.arguments = arg
        return fragment
    }

    /**
     * Rounds chapters.size / 30 up: 60 chapters give 2 pages, 61 give 2 + 1 = 3, and an empty list
     * gives 0 pages.
     */
    override fun getItemCount(): Int {
        return if (chapters.size % 30 == 0)
            chapters.size / 30
        else
            chapters.size / 30 + 1
    }
}
