/*
 * Hosts one page of the chapter grid. It reads the page index from its arguments, copies that
 * page's thirty chapters out of the full list and hands them to a three-column ChapterAdapter. The
 * adapter's constructor takes these values by order.
 */
package app.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChapterActions
import com.cydarex.cydarex.R
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.ui.VideoPlayerActivity

class ChapterGridFragment(
    private val position: Int,
    private val videoThumb: String?,
    private val videoList: ArrayList<VideoChapter>,
    private val supportFragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheetFragment,
    private val pageNumber: Int?,
    private val chapterListener: ChapterActions.ChapterClickListener?,
    private val videoPayedListener: ChapterActions.PayResultListener,
) : Fragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chapter_grid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shadows the constructor's position; with no arguments it is null and the page stays
        // empty.
        val position = arguments?.getInt("position")
        val from = position?.times(30)?.plus(1)
        val to = position?.times(30)?.plus(30)

        var videos = ArrayList<VideoChapter>()
        if (from != null && to != null) {
            // Bounds are one-based and inclusive: page 1 gives 31..60, read at indices 30..59;
            // with 45 chapters only 15 are added.
            for (i in from..to) {
                //两个不一样，一个List.size从1开始，一个for循环遍历从从0开始，取for循环时需要-1
                if (i <= videoList.size) {
                    videos.add(videoList[i-1])
                }
            }
        }
        
        val recyclerView: RecyclerView = view.findViewById(R.id.gridList)
        // By order, the page slice fills the adapter's videoList, which it displays. The argument
        // page index fills its pageNumber, and this fragment's pageNumber fills its position.
        val adapter = ChapterAdapter(activity as VideoPlayerActivity, videoThumb, videoList, videos, position, supportFragmentManager, bottomSheet, pageNumber, chapterListener, videoPayedListener)
        recyclerView.layoutManager = GridLayoutManager(view.context, 3)
        recyclerView.adapter = adapter
    }
}
