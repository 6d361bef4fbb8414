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
import com.google.android.material.bottomsheet.b_2
import com.google.android.material.tabs.TabLayout
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.ui.LoginActivity
import com.cydarex.cydarex.ui.VideoPlayerActivity

import app.storage.KvStore

import app.adapter.ChapterActions
import app.data.UserInfoStore

class VideoBottomSheetFragment(
    private val supportFragmentManager: FragmentManager,
    private val videoId: Int?,
    private val videoTitle: String?,
    private val videoSource: String?,
    private val videos: ArrayList<VideoChapter>,
    private val sourceId: Int?,
    private val videoPayListener: ChapterActions.ChapterClickListener?,
    private val videoPayedListener: ChapterActions.PayResultListener
) : b_2() {
    var chapters = ArrayList<VideoChapter>()
    lateinit var userInfo: UserInfo
    private fun bindEpisodeTabTitle(tab: TabLayout.i_2, i: Int) {
        // Each tab covers 30 chapters, and the last tab is cut off at the list size. For example,
        // with 75 chapters tab 2 reads "61-75".
        val start = 1 + i*30
        val end = 30 + i*30
        if (end < chapters.size) {
            tab.D("$start-$end")
        } else {
            tab.D("$start-${chapters.size}")
        }
    }

    private fun bindEpisodeTabTitleInit(tab: TabLayout.i_2, i: Int) {
        val start = 1 + i*30
        val end = 30 + i*30
        if (end < chapters.size) {
            tab.D("$start-$end")
        } else {
            tab.D("$start-${chapters.size}")
        }
    }

    override fun K1() {
        super.K1()
    }

    override fun M1() {
        super.M1()
        val constraintLayout = p3()?.window?.findViewById<ConstraintLayout>(R.id.video_video_detail_constraint_layout)
        val layoutParams = constraintLayout?.layoutParams
        if (layoutParams != null) {
            // The sheet takes 3/5 of the full display height. For example, 2400 px gives 1440 px.
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels * 3 / 5
        }
        constraintLayout?.layoutParams = layoutParams

        // Throws if the layout was not found in the window.
        val bottomSheetBehavior = BottomSheetBehavior.x0(constraintLayout!!)
        bottomSheetBehavior.f1(false)
        // 3/4 of the display height, so 1800 px on a 2400 px display.
        bottomSheetBehavior.p1(Resources.getSystem().displayMetrics.heightPixels * 3 / 4)
        bottomSheetBehavior.e(3)
    }

    override fun O1(view: View, bundle: Bundle?) {
        super.O1(view, bundle)
        view.findViewById<ProgressBar>(R.id.video_details_loading_progressbar).visibility = View.VISIBLE
        // This must be set before the follow flag is read below, because reading a lateinit
        // property before it is assigned throws.
        this.userInfo = UserInfoStore.getUserInfo()
        videoId?.let {
            (u2() as VideoPlayerActivity).viewModel.fetchChapters(videoId, 1, 1, 50, receiver = { p,r->
                if (W0()){
                    // The first page is only a probe; load every chapter in one request when there are more
                    if (r.total>50){
                        (u2() as VideoPlayerActivity).viewModel.fetchChapters(videoId, 1, 1, r.total, receiver = { p, r->

                            r.items.forEach {
                                // Only this full response is stored. The 50-item probe was never
                                // added, so no chapter appears twice.
                                chapters.add(it)
                            }
                            if (W0()) {
                                view.findViewById<ProgressBar>(R.id.video_details_loading_progressbar)
                                    .visibility = View.INVISIBLE
                                view.findViewById<TextView>(R.id.video_details_info).text =
                                    "${videoTitle} | ${G0(R.string.video_catalog)}${chapters.size}${
                                        G0(R.string.episode)
                                    }"
                                val viewPager = view.findViewById<ViewPager2>(R.id.video_view_pager)
                                val tabLayout = view.findViewById<TabLayout>(R.id.video_tab_layout)
                                // The adapter receives the same list that the tab titles are sized
                                // from, so the page count and the tab ranges agree.
                                viewPager.adapter =
                                    VideoChapterPagerAdapter(this@VideoBottomSheetFragment, videoId, videoSource, chapters, supportFragmentManager, this@VideoBottomSheetFragment, sourceId, videoPayListener, videoPayedListener)
                                com.google.android.material.tabs.b_2(tabLayout, viewPager) { tab, i ->
                                    bindEpisodeTabTitle(tab, i)
                                }.a()
                            }
                        } )

                    }else{
                        // With 50 or fewer chapters the probe already holds them all, so no second
                        // request is made.
                        r.items.forEach {
                            chapters.add(it)
                        }
                        if (W0()){
                            view.findViewById<ProgressBar>(R.id.video_details_loading_progressbar).visibility = View.INVISIBLE
                            view.findViewById<TextView>(R.id.video_details_info).text = "${videoTitle} | ${G0(R.string.video_catalog)}${chapters.size}${G0(R.string.episode)}"
                            val viewPager = view.findViewById<ViewPager2>(R.id.video_view_pager)
                            val tabLayout = view.findViewById<TabLayout>(R.id.video_tab_layout)
                            viewPager.adapter = VideoChapterPagerAdapter(this@VideoBottomSheetFragment, videoId, videoSource, chapters, supportFragmentManager, this@VideoBottomSheetFragment, sourceId, videoPayListener, videoPayedListener)
                            com.google.android.material.tabs.b_2(tabLayout, viewPager) { tab, i ->
                                bindEpisodeTabTitleInit(tab, i) }.a()
                        }
                    }


                }
            } )
        }
        // The flag is keyed by user id and video id, so following is remembered per account. A
        // null videoId is rendered as "null" in the key.
        if (KvStore.defaultMmkv().l("${userInfo.id}zhuiju${videoId}",false)){
            view.findViewById<ConstraintLayout>(R.id.bind_verification).visibility = View.INVISIBLE
        }
        view.findViewById<ConstraintLayout>(R.id.bind_verification).setOnClickListener { clickedView ->
            if (UserInfoStore.isLoggedIn()) {
                MyApplication.Companion.getInstance().getAppViewModel().showProgressDialog.r(true)
                videoId?.let {
                    (u2() as VideoPlayerActivity).viewModel
                        .followVideo(videoId, receiver1 = { p,r->
                            MyApplication.Companion.getInstance().getAppViewModel().showProgressDialog.r(false)
                            Toast.makeText(w2(), "追剧成功", Toast.LENGTH_LONG)
                                .show()
                            KvStore.defaultMmkv().Y("${userInfo.id}zhuiju${videoId}",true)
                            clickedView.visibility = View.INVISIBLE
                        })
                }
            } else {
                // Logged-out users go to the login screen. The follow request is not sent in this
                // case.
                c3(Intent(u2(), LoginActivity::class.java))
            }

        }
    }

    override fun p1(bundle: Bundle?) {
        super.p1(bundle)
        B3(0, R.style.FullScreenBottomSheet)
    }

    override fun t1(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Inflated without attaching. The container only supplies layout parameters.
        return inflater.inflate(R.layout.video_bottom_sheet, viewGroup, false)
    }

    fun prepareChapters() {

    }
}
