/*
 * Shows a video's chapter list in a bottom sheet and lets the user follow the video. onCreate sets
 * the sheet style, onCreateView inflates the layout, onStart sizes and expands the sheet, and
 * onViewCreated fetches chapters through the host VideoPlayerActivity's purchaseRequester. The
 * fetched chapters collect in the shared chapters list, which the pager adapter and the tab-title
 * binders both read, so the tabs are built only after loading ends. The host activity must be a
 * VideoPlayerActivity, because every fetch and follow call casts requireActivity() to it.
 */
package app.video

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.ui.LoginActivity
import com.cydarex.cydarex.ui.VideoPlayerActivity

import storage.KvStore

import app.adapter.ChapterActions
import app.data.UserInfoStore

class VideoBottomSheetFragment(
    private val supportFragmentManager: FragmentManager,
    private val videoId: Int?,
    private val videoTitle: String?,
    private val videoThumb: String?,
    private val videos: ArrayList<VideoChapter>,
    private val sourceId: Int?,
    private val chapterListener: ChapterActions.ChapterClickListener?,
    private val videoPayedListener: ChapterActions.PayResultListener
) : BottomSheetDialogFragment() {
    /**
     * Filled only by the fetch callbacks in onViewCreated and handed by reference to
     * VideoChapterPagerAdapter, so the tab titles and the adapter see the same contents.
     */
    var chapters = ArrayList<VideoChapter>()
    /**
     * Assigned in onViewCreated; reading it earlier throws, and the follow-state key is built from
     * its id.
     */
    lateinit var userInfo: UserInfo
    /**
     * Tab i covers chapters 1+30i to 30+30i, capped at the list size. With 75 chapters, tab 0
     * gives "1-30" because 30 < 75, and tab 2 gives start 61 and end 90, which falls back to
     * "61-75".
     */
    private fun bindEpisodeTabTitle(tab: TabLayout.Tab, i: Int) {
        val start = 1 + i*30
        val end = 30 + i*30
        if (end < chapters.size) {
            tab.setText("$start-$end")
        } else {
            tab.setText("$start-${chapters.size}")
        }
    }

    /**
     * Same 30-per-tab labelling as bindEpisodeTabTitle, used when all chapters arrived in the
     * first request.
     */
    private fun bindEpisodeTabTitleInit(tab: TabLayout.Tab, i: Int) {
        val start = 1 + i*30
        val end = 30 + i*30
        if (end < chapters.size) {
            tab.setText("$start-$end")
        } else {
            tab.setText("$start-${chapters.size}")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Finds the sheet's root layout inside the dialog window; this is null while there is no
        // dialog.
        val constraintLayout = dialog?.window?.findViewById<ConstraintLayout>(R.id.video_video_detail_constraint_layout)
        val layoutParams = constraintLayout?.layoutParams
        if (layoutParams != null) {
            // Uses the whole device display height; for example, a 2000 px screen gives a 1200 px
            // sheet.
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels * 3 / 5
        }
        constraintLayout?.layoutParams = layoutParams

        // Needs the layout to be found, because !! throws a NullPointerException on null.
        val bottomSheetBehavior = BottomSheetBehavior.from(constraintLayout!!)
        bottomSheetBehavior.setHideable(false)
        // The sheet cannot be swiped away, its peek height is three quarters of the screen (1500
        // px on a 2000 px screen), and it opens fully expanded.
        bottomSheetBehavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels * 3 / 4)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The spinner stays visible until a chapter response is shown; when videoId is null it is
        // never hidden.
        view.findViewById<ProgressBar>(R.id.video_details_loading_progressbar).visibility = View.VISIBLE
        this.userInfo = UserInfoStore.getUserInfo()
        videoId?.let {
            (requireActivity() as VideoPlayerActivity).purchaseRequester.fetchChapters(videoId, 1, 1, 50, receiver = { p,r->
                if (isAdded){
                    // The first page is only a probe; load every chapter in one request when there are more
                    if (r.total>50){
                        (requireActivity() as VideoPlayerActivity).purchaseRequester.fetchChapters(videoId, 1, 1, r.total, receiver = { p, r->

                            r.items.forEach {
                                // The items are appended before the isAdded check, so chapters
                                // still grow after the fragment is detached.
                                chapters.add(it)
                            }
                            if (isAdded) {
                                view.findViewById<ProgressBar>(R.id.video_details_loading_progressbar)
                                    .visibility = View.INVISIBLE
                                // Shows the title followed by the chapter count between the two
                                // string resources.
                                view.findViewById<TextView>(R.id.video_details_info).text =
                                    "${videoTitle} | ${getString(R.string.video_catalog)}${chapters.size}${
                                        getString(R.string.episode)
                                    }"
                                val viewPager = view.findViewById<ViewPager2>(R.id.video_view_pager)
                                val tabLayout = view.findViewById<TabLayout>(R.id.video_tab_layout)
                                // The adapter gets this fragment twice, as its owner and as a
                                // second collaborator, along with both listeners.
                                viewPager.adapter =
                                    VideoChapterPagerAdapter(this@VideoBottomSheetFragment, videoId, videoThumb, chapters, supportFragmentManager, this@VideoBottomSheetFragment, sourceId, chapterListener, videoPayedListener)
                                // The mediator creates one tab per adapter page and asks
                                // bindEpisodeTabTitle for each tab's label.
                                TabLayoutMediator(tabLayout, viewPager) { tab, i ->
                                    bindEpisodeTabTitle(tab, i)
                                }.attach()
                            }
                        } )

                    }else{
                        // A total of 50 or fewer means the probe page already holds every chapter,
                        // so no second request is made.
                        r.items.forEach {
                            chapters.add(it)
                        }
                        if (isAdded){
                            view.findViewById<ProgressBar>(R.id.video_details_loading_progressbar).visibility = View.INVISIBLE
                            view.findViewById<TextView>(R.id.video_details_info).text = "${videoTitle} | ${getString(R.string.video_catalog)}${chapters.size}${getString(R.string.episode)}"
                            val viewPager = view.findViewById<ViewPager2>(R.id.video_view_pager)
                            val tabLayout = view.findViewById<TabLayout>(R.id.video_tab_layout)
                            viewPager.adapter = VideoChapterPagerAdapter(this@VideoBottomSheetFragment, videoId, videoThumb, chapters, supportFragmentManager, this@VideoBottomSheetFragment, sourceId, chapterListener, videoPayedListener)
                            TabLayoutMediator(tabLayout, viewPager) { tab, i ->
                                bindEpisodeTabTitleInit(tab, i) }.attach()
                        }
                    }


                }
            } )
        }
        // The key joins the user id, the literal zhuiju and the video id; true means this user
        // already follows the video, so the follow button is hidden.
        if (KvStore.mmkv().decodeBool("${userInfo.id}zhuiju${videoId}",false)){
            view.findViewById<ConstraintLayout>(R.id.bind_verification).visibility = View.INVISIBLE
        }
        // Logged-in users follow the video, and everyone else is sent to LoginActivity.
        view.findViewById<ConstraintLayout>(R.id.bind_verification).setOnClickListener { clickedView ->
            if (UserInfoStore.isLoggedIn()) {
                videoId?.let {
                    // The app-wide progress dialog is cleared only in the follow receiver, which
                    // also stores the followed flag and hides the button.
                    MyApplication.getInstance().getAppViewModel().showProgressDialog.setValue(true)
                    (requireActivity() as VideoPlayerActivity).purchaseRequester
                        .followVideo(videoId, receiver = { p,r->
                            MyApplication.getInstance().getAppViewModel().showProgressDialog.setValue(false)
                            Toast.makeText(requireContext(), "追剧成功", Toast.LENGTH_LONG)
                                .show()
                            KvStore.mmkv().encode("${userInfo.id}zhuiju${videoId}",true)
                            clickedView.visibility = View.INVISIBLE
                        })
                }
            } else {
                // Opens the login screen, and the sheet stays open underneath it.
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }

        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Applies the full-screen bottom sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the dialog adds the returned view itself.
        return inflater.inflate(R.layout.video_bottom_sheet, viewGroup, false)
    }

    fun prepareChapters() {

    }
}
