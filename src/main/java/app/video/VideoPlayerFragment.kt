/*
 * Shows one video's chapters as pages in a ViewPager2, with top and bottom control bars, follow
 * and buy buttons, a welfare button and a chapter-list sheet. onViewCreated reads the ids from the
 * arguments and starts the detail and chapter requests through the host activity's
 * PurchaseRequester. The chapter callbacks fill chapters and call setupChapterPager, which builds
 * the ChapterActions adapter and jumps to the start chapter. The follow state lives in MMKV under
 * userId + "zhuiju" + videoId. The detail callback, onResume, the follow actions and the adapter
 * listeners all read or write that key and redraw the follow text and icon from it. Each page
 * selection records watch progress under keys built from the user id.
 */
package app.video

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ChapterActions
import app.data.UserInfoStore
import app.databinding.FragmentVideoPlayerBinding
import app.dialog.FollowDialog
import app.request.PurchaseRequester
import storage.KvStore
import app.util.HostContainer
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.entity.SimpleReturn
import com.cydarex.cydarex.entity.VideoDetailInfo
import com.cydarex.cydarex.ui.LoginActivity
import com.cydarex.cydarex.ui.VideoPlayerActivity
import com.cydarex.cydarex.ui.WelfareActivity
import com.tencent.mmkv.MMKV

class VideoPlayerFragment : Fragment() {
    companion object {
        /**
         * onViewCreated reads the arguments back by the same keys.
         */
        fun newInstance(videoId: Int, chapterId: Int): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            // Putting the ids in the arguments Bundle, not in constructor parameters, lets the
            // framework restore them when it recreates the fragment.
            fragment.arguments = Bundle().apply {
                putInt("videoId", videoId)
                putInt("chapterId", chapterId)
            }
            return fragment
        }
    }

    private lateinit var viewPager2: ViewPager2
    private lateinit var adapter: ChapterActions
    /**
     * Evaluated on every access. requireActivity() throws when the fragment is not attached, and
     * the cast throws when the host is not a VideoPlayerActivity.
     */
    private val purchaseRequester: PurchaseRequester
        get() = (requireActivity() as VideoPlayerActivity).purchaseRequester

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentVideoPlayerBinding

    /**
     * Both ids stay 0 until onViewCreated reads the arguments. chapterId is then overwritten on
     * every page selection, and setupChapterPager reads it to choose the start page.
     */
    var videoId = 0
    var chapterId = 0

    /**
     * Filled only by the chapter callbacks. The same list is handed to the adapter, so
     * onPageSelected can index it by pager position.
     */
    var chapters = arrayListOf<VideoChapter>()
    /**
     * videoName and videoThumb are set by the detail callback. They are passed by value when
     * setupChapterPager or onChapterListClick builds the adapter or the sheet.
     */
    var videoName = ""
    var videoThumb = ""
    /**
     * chapterDialog and lastShowTime together keep onChapterListClick from stacking sheets.
     */
    private var chapterDialog: VideoBottomSheetFragment? = null
    private var lastShowTime = 0L
    private var isFollowed = false
    /**
     * hideControlsOnce hides only while this is true and then clears it. The ChapterStateListener
     * flips it, so a single state callback before the first 2-second timer cancels the initial
     * hide.
     */
    private var autoHideEnabled = true // 点击结束后是否允许自动隐藏


    //  视频详情的网络回调
    private fun onDetailLoaded(activity: VideoPlayerActivity, vInfo: VideoDetailInfo) {
        videoThumb = vInfo.getThumb()
        videoName = vInfo.getName()
        viewBinding.titleText.text = vInfo.getName()
        // A server value of 1 means followed, and any other value means not followed. Either way
        // the server value overwrites the local flag, so onResume and the listeners later read the
        // server's answer.
        if (vInfo.is_videoshelf() == 1) {
            isFollowed = true
            viewBinding.followText.setText(getString(R.string.zhuijuzhong))
            viewBinding.followIcon.setImageResource(R.drawable.zhui_true)
            // Example: user id 12 and videoId 7 give the key "12zhuiju7".
            KvStore.mmkv().encode("${userInfo.getId()}zhuiju${videoId}", true)
        } else {
            isFollowed = false
            viewBinding.followText.setText(getString(R.string.zhuiju))
            viewBinding.followIcon.setImageResource(R.drawable.zhuin_flase)
            KvStore.mmkv().encode("${userInfo.getId()}zhuiju${videoId}", false)
        }
    }

    //  获取章节回调
    private fun onChapterPageLoaded(activity: VideoPlayerActivity, chapterInfo: BaseListInfo<VideoChapter>) {
        // The first request asks for 200 items; when the total is larger, the same request is
        // repeated with the total as the last argument, e.g. 350 gives fetchChapters(videoId, 1,
        // 1, 350). In that case the first page's items are not added, so chapters receive only the
        // second response's items, and the pager is set up once they have arrived.
        if (chapterInfo.getTotal() > 200) {
            purchaseRequester.fetchChapters(videoId, 1, 1, chapterInfo.getTotal())
            { activity,result->
                onChapterRestLoaded(activity,result)
            }

        } else {
            // With no items the activity is closed, and the return stops setupChapterPager from
            // running on an empty list.
            if (chapterInfo.getItems() == null || chapterInfo.getItems()!!.isEmpty()) {
                Toast.makeText(requireContext(), "无资源", Toast.LENGTH_LONG).show()
                requireActivity().finish()
                return
            }
            // Items are appended, and nothing in this class clears chapters first.
            chapterInfo.getItems()!!.forEach { ch ->
                chapters.add(ch)
            }
            setupChapterPager(chapters)
        }
    }

    //  获取章节剩下网络回调
    private fun onChapterRestLoaded(activity: VideoPlayerActivity, restInfo: BaseListInfo<VideoChapter>) {
        // Same empty-result handling as the single-page case.
        if (restInfo.getItems() == null || restInfo.getItems()!!.isEmpty()) {
            Toast.makeText(requireContext(), "无资源", Toast.LENGTH_LONG).show()
            requireActivity().finish()
            return
        }
        restInfo.getItems()!!.forEach { ch ->
            chapters.add(ch)
        }
        setupChapterPager(chapters)
    }

    //  加载视频详情
    fun loadVideoDetail() {
        // The callback also receives the activity, which onDetailLoaded takes but never reads.
        purchaseRequester.fetchVideoDetail(videoId) { activity, vInfo ->
            onDetailLoaded(activity, vInfo)
        }
    }

    //  加载章节信息
    private fun loadChapters() {
        // Asks for up to 200 chapters. onChapterPageLoaded decides whether a second, larger
        // request is needed.
        purchaseRequester.fetchChapters(videoId, 1, 1, 200) { activity, chInfo ->
            onChapterPageLoaded(activity, chInfo)
        }
    }

    //  回调
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * 1-based number of the selected page, for example 3 for position 2.
     */
    var chapterNum = 0

    /**
     * Set in onViewCreated and refreshed in onResume. Its id prefixes every per-user key in this
     * class.
     */
    private lateinit var userInfo: UserInfo

    // 回到页面时刷新用户信息和追剧状态
    override fun onResume() {
        super.onResume()
        userInfo = UserInfoStore.getUserInfo()
        // Re-reading the stored flag on every resume lets a value written while the fragment was
        // paused appear in the follow button.
        isFollowed = KvStore.mmkv().decodeBool(
            "${userInfo.getId()}zhuiju${videoId}",
            false
        )
        if (isFollowed) {
            viewBinding.followText.text = getString(R.string.zhuijuzhong)
            viewBinding.followIcon.setImageResource(R.drawable.zhui_true)
        } else {
            viewBinding.followText.text = getString(R.string.zhuiju)
            viewBinding.followIcon.setImageResource(R.drawable.zhuin_flase)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the page callback is registered and before setupChapterPager can use it.
        viewPager2 = viewBinding.viewPager
        userInfo = UserInfoStore.getUserInfo()

        // Without arguments both ids stay 0, so the pager later opens on the first page.
        arguments?.let {
            videoId = it.getInt("videoId")
            chapterId = it.getInt("chapterId")
        }

        // The two requests are started together, and neither waits for the other.
        loadVideoDetail()
        loadChapters()
        // 追剧tag
        isFollowed = KvStore.mmkv().decodeBool(
            "${userInfo.getId()}zhuiju${videoId}",
            false
        )
        // 追剧按钮
        view.findViewById<ConstraintLayout>(R.id.button_group_layout).setOnClickListener {
            // The tap either opens the follow dialog or, once the video is followed, closes the
            // activity.
            onFollowClick(it)
        }
        // The controls start visible, and the posted runnable hides them after 2000 ms through
        // hideControlsOnce.
        showControls(view, isFollowed)
        Handler(Looper.getMainLooper()).postDelayed({
            hideControlsOnce(view)
        }, 2000)


        //滑动回调
        viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The label is R.string.dier, then the page number, then R.string.ji. Position 0
                // shows number 1.
                view.findViewById<TextView>(R.id.choose_video_num).text =
                    getString(R.string.dier) + "${position + 1}" + getString(R.string.ji)
                chapterNum = position + 1
                // Key example: user 12 and video 7 give "127chapterNum", which stores 3 when
                // position 2 is selected.
                KvStore.mmkv().encode("${userInfo.getId()}$videoId" + "chapterNum", chapterNum)

                // 记录当前观看到那一页

                // 获得sysId
                val sysId = KvStore.mmkv().decodeInt("sysId", 0)
                // 调接口
                purchaseRequester.recordWatch(
                    sysId.toString(),
                    chapters[position].id
                )
                // Only logged-in users get the last_watch_* keys. last_watch_video is always
                // written as false here.
                if (userInfo.isLogin) {
                    KvStore.mmkv()
                        .encode("${userInfo.getId()}" + "last_watch_video", false)
                    KvStore.mmkv()
                        .encode("${userInfo.getId()}" + "last_watch_id", chapters[position].video_id)
                    KvStore.mmkv()
                        .encode("${userInfo.getId()}" + "last_watch_chapter_id", chapters[position].id)
                }
                // Writes to MMKV's default instance directly rather than through KvStore, with a
                // space before "chapterId" in the key. If defaultMMKV() returns null, the safe
                // call skips the write.
                MMKV.defaultMMKV()
                    ?.encode("${userInfo.getId()}${chapters[position].video_id}" + " chapterId", chapters[position].id)
                // After this line, chapterId names the chapter currently on screen.
                chapterId = chapters[position].id
                // Swipes are ignored for 1000 ms after each selection. Programmatic setCurrentItem
                // calls still move the pager.
                viewPager2.isUserInputEnabled = false // 禁止滑动切换页面
                Handler(Looper.getMainLooper()).postDelayed({
                    viewPager2.isUserInputEnabled = true // 恢复滑动切换页面
                }, 1000)
            }
        })


        // click_buy toggles the follow state, despite its id and handler name.
        view.findViewById<ConstraintLayout>(R.id.click_buy).setOnClickListener { onBuyClick(it) }

        viewBinding.welfareButton.setOnClickListener { onWelfareClick(it) }
    }

    // 隐藏顶部栏和底部控制栏
    private fun hideControls(view: View, isFollowed: Boolean) {
        // INVISIBLE keeps the bars' layout space, so the pages do not resize when the controls
        // hide.
        viewBinding.playerNavLayout.visibility = View.INVISIBLE
        viewBinding.playerTopLayout.visibility = View.INVISIBLE
        viewBinding.welfareButton.visibility = View.INVISIBLE
    }

    // 显示顶部栏和底部控制栏
    private fun showControls(view: View, isFollowed: Boolean) {
        viewBinding.playerNavLayout.visibility = View.VISIBLE
        viewBinding.playerTopLayout.visibility = View.VISIBLE
        viewBinding.welfareButton.visibility = View.VISIBLE
    }

    // 仅执行一次自动隐藏
    private fun hideControlsOnce(view: View) {
        // After the first call with the flag set, later calls do nothing until the
        // ChapterStateListener sets it again.
        if (autoHideEnabled) {
            hideControls(view, isFollowed)
            autoHideEnabled = false
        }
    }

    // 收藏点击
    private fun onFollowClick(view: View) {
        // A user who has not followed sees the dialog; a user who has followed leaves the player.
        if (!isFollowed) showFollowDialog()
        else requireActivity().finish()
    }

    // 福利点击
    private fun onWelfareClick(view: View) {
        val intent = Intent(requireActivity(), WelfareActivity::class.java)
        startActivity(intent)
    }

    // 追剧弹窗
    fun showFollowDialog() {
        // Type "0" closes the activity. Type "1" follows when logged in and otherwise opens login.
        // Any other value is ignored.
        FollowDialog.show(context) { type ->
            when (type) {
                "0" -> {
                    requireActivity().finish()
                }

                "1" -> {
                    // 调用了收藏
                    if (UserInfoStore.isLoggedIn()) {
                        // 开始追剧
                        purchaseRequester.followVideo(
                            videoId,
                        ) { activity, simpleReturn ->
                            onFollowResult(activity, simpleReturn)
                        }
                    } else {
                        // onResume reloads userInfo when the user comes back from login.
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                LoginActivity::class.java
                            )
                        )
                    }
                }

            }
        }
    }

    // 追剧回调
    private fun onFollowResult(activity: VideoPlayerActivity, result: SimpleReturn) {
        // Only a "success" status stores the flag and closes the activity. Any other status leaves
        // everything unchanged.
        if (result.getStatus() == "success") {
            KvStore.mmkv().encode(
                "${userInfo.getId()}zhuiju${videoId}",
                true
            )
            HostContainer.showToast(getString(R.string.zhuisuccess))
            requireActivity().finish()
        }
    }

    // 购买或取消追剧
    private fun onBuyClick(view: View) {
        // The progress dialog is shown before either request and hidden in its callback. A request
        // whose callback never runs leaves the dialog showing.
        if (UserInfoStore.isLoggedIn()) {
            MyApplication.getInstance().getAppViewModel().showProgressDialog.setValue(true)
            if (isFollowed) {
                // The unfollow callback carries no result, so the UI and the stored flag are reset
                // whenever it runs.
                purchaseRequester.unfollow(videoId.toString()) {
                    MyApplication.getInstance().getAppViewModel().showProgressDialog.setValue(false)
                    viewBinding.followText.text =
                        getString(R.string.zhuiju)
                    viewBinding.followIcon.setImageResource(
                        R.drawable.zhuin_flase
                    )
                    KvStore.mmkv().encode(
                        "${userInfo.getId()}zhuiju${videoId}",
                        false
                    )
                    isFollowed = false
                }
            } else {
                // Only a "success" status changes isFollowed. Otherwise a toast shows the server's
                // description.
                purchaseRequester.followVideo(videoId) { activity, result ->
                    MyApplication.getInstance().getAppViewModel().showProgressDialog.setValue(false)
                    if (result.getStatus() == "success") {
                        Toast.makeText(requireContext(), "追劇成功", Toast.LENGTH_LONG).show()
                        KvStore.mmkv().encode(
                            "${userInfo.getId()}zhuiju${videoId}",
                            true
                        )
                        isFollowed = true
                        viewBinding.followIcon.setImageResource(
                            R.drawable.zhui_true
                        )
                        viewBinding.followText.text =
                            getString(R.string.zhuijuzhong)
                    } else Toast.makeText(
                        requireContext(),
                        "追劇失敗" + result.getDesc(),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            startActivity(
                Intent(requireActivity(), LoginActivity::class.java)
            )
        }
    }

    // 显示本页选集按钮
    fun setupChapterPager(videos: ArrayList<VideoChapter>) {
        // 选集
        viewBinding.chapterListButton.setOnClickListener {
            this.onChapterListClick(videos, it)
        }
        // The adapter receives this fragment, the ids, the name and thumbnail, the shared chapter
        // list, three listeners and the pager.
        adapter = ChapterActions(
            this,
            videoId,
            videoName,
            videoThumb,
            videos,
            ChapterActions.ChapterClickListener { index, chapterId ->
                // 点击选集时切换到对应页面
                index?.let {
                    // With smoothScroll false the pager jumps straight to the page. onPageSelected
                    // then records progress as if the user had swiped. A null index is ignored.
                    viewPager2.setCurrentItem(it, false)  // 切换 ViewPager2 页面
                }
            },
            ChapterActions.PayResultListener { index, toNextChapter ->
                videos[index].set_is_buy(1)
                // The purchased chapter is marked with set_is_buy(1). notifyDataSetChanged then
                // rebinds every page so the change shows.
                adapter.notifyDataSetChanged()
                // The follow button is redrawn from the stored flag rather than from isFollowed's
                // previous value.
                isFollowed = KvStore.mmkv().decodeBool(
                    "${userInfo.getId()}zhuiju${videoId}",
                    false
                )
                if (isFollowed) {
                    viewBinding.followText.text =
                        getString(R.string.zhuijuzhong)
                    viewBinding.followIcon.setImageResource(
                        R.drawable.zhui_true
                    )
                } else {
                    viewBinding.followIcon.setImageResource(
                        R.drawable.zhuin_flase
                    )
                    viewBinding.followText.text = getString(R.string.zhuiju)
                }
                // 切换 VISIBLE 和 INVISIBLE
                if (viewBinding.playerNavLayout.visibility == View.VISIBLE) {
                    // Each time the controls become visible here, a 2000 ms hide is posted that
                    // does not check autoHideEnabled.
                    viewBinding.playerNavLayout.visibility = View.INVISIBLE
                    viewBinding.playerTopLayout.visibility = View.INVISIBLE
                    viewBinding.welfareButton.visibility = View.INVISIBLE
                } else {
                    viewBinding.playerNavLayout.visibility = View.VISIBLE
                    viewBinding.playerTopLayout.visibility = View.VISIBLE
                    viewBinding.welfareButton.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewBinding.playerNavLayout.visibility = View.INVISIBLE
                        viewBinding.playerTopLayout.visibility = View.INVISIBLE
                        viewBinding.welfareButton.visibility = View.INVISIBLE
                    }, 2000)
                }

            },
            ChapterActions.ChapterStateListener {
                // Toggles on every state callback: an odd number of calls disables
                // hideControlsOnce, an even number re-enables it.
                autoHideEnabled = !autoHideEnabled
                isFollowed = KvStore.mmkv().decodeBool(
                    "${userInfo.getId()}zhuiju${videoId}",
                    false
                )
                if (isFollowed) {
                    viewBinding.followIcon.setImageResource(
                        R.drawable.zhui_true
                    )
                    viewBinding.followText.text = getString(R.string.zhuijuzhong)

                } else {
                    viewBinding.followIcon.setImageResource(
                        R.drawable.zhuin_flase
                    )
                    viewBinding.followText.text =
                        getString(R.string.zhuiju)
                }

                // 切换 VISIBLE 和 INVISIBLE
                if (viewBinding.playerNavLayout.visibility == View.VISIBLE) {
                    viewBinding.playerNavLayout.visibility = View.INVISIBLE
                    viewBinding.playerTopLayout.visibility = View.INVISIBLE
                    viewBinding.welfareButton.visibility = View.INVISIBLE
                } else {
                    viewBinding.playerNavLayout.visibility = View.VISIBLE
                    viewBinding.playerTopLayout.visibility = View.VISIBLE
                    viewBinding.welfareButton.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewBinding.playerNavLayout.visibility = View.INVISIBLE
                        viewBinding.playerTopLayout.visibility = View.INVISIBLE
                        viewBinding.welfareButton.visibility = View.INVISIBLE
                    }, 2000)
                }
            },
            viewPager2
        )
        // The adapter must be set before setCurrentItem below, since the pager cannot move to a
        // page it does not have yet.
        viewPager2.adapter = adapter
        // A chapterId of 0 means no start chapter, so the pager stays on the first page. A
        // chapterId that no chapter has also opens the first page.
        if (chapterId != 0) {
            // 通过chapterId找到对应的index
            val chapterIndex = videos.indexOfFirst { it.id == chapterId }.coerceAtLeast(0)
            // Example: chapter ids 101, 102 and 103 with chapterId 103 give index 2, shown as
            // number 3.
            viewPager2.setCurrentItem(chapterIndex, false)
            viewBinding.episodeText.text = getString(R.string.dier) + "${chapterIndex+1}" + getString(R.string.ji)
        }
    }

    // 播放页选集点击
    private fun onChapterListClick(videos: ArrayList<VideoChapter>, view: View) {
        // A new sheet is built on every click, even when the check below keeps it from showing.
        val dialog = VideoBottomSheetFragment(
            parentFragmentManager, videoId, videoName, videoThumb, videos, null,
            ChapterActions.ChapterClickListener { index, chapterId ->
                // 点击选集时切换到对应页面
                index?.let {
                    viewPager2.setCurrentItem(it, false)  // 切换 ViewPager2 页面
                }
            },
            ChapterActions.PayResultListener { index, toNextChapter ->
                videos[index].set_is_buy(1)
                // When toNextChapter is true, the sheet is dismissed and the pager jumps to the
                // bought chapter. Otherwise only the list is refreshed.
                adapter.notifyDataSetChanged()
                // 如果 toNextChapter 为 true，则跳转到对应章节
                if (toNextChapter) {
                    // chapterDialog refers to the most recently shown sheet.
                    chapterDialog?.dismiss()
                    viewPager2.setCurrentItem(index, false)
                }
            }
        )
        // isAdded != true also covers a null chapterDialog. Example: a sheet shown at 10000 ms
        // blocks clicks at 11500 ms (1500 is not above 2000), but allows one at 12100 ms once it
        // has been dismissed.
        if (chapterDialog?.isAdded != true && System.currentTimeMillis() - lastShowTime > 2000) {
            chapterDialog = dialog
            lastShowTime = System.currentTimeMillis()
            dialog.show(parentFragmentManager, null)
        }
    }

}
