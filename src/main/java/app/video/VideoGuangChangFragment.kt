/*
 * Builds a scrolling home grid that stacks a search entry, banners, a jingXuan block, a reBo
 * block, a placeholder and paged video cards in one ConcatAdapter. Each section is filled by a
 * view-model request whose callback comes back into this fragment. onInit wires the floating
 * image, checks sign-in and calls loadAll, which starts four independent loads. Pull-to-refresh
 * sets pageNo to 1 and reloads everything, while load-more increments pageNo and fetches the next
 * youXuan page, so onVideoListLoaded uses pageNo to choose between replacing and appending.
 * jingXuanList keeps the latest jingXuan load, and startIndex with jingXuanShowList track the
 * three items currently shown from it.
 */
package app.video

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.HeaderAdapter
import app.adapter.JingXuanTitleAdapter
import app.adapter.PlaceholderAdapter
import app.adapter.ReBoTitleAdapter
import app.adapter.SearchEntryAdapter
import app.adapter.TabAdapter
import app.adapter.VideoCardAdapter
import app.adapter.VideoHomeBannerAdapter
import app.base.BaseVmFragment
import app.data.UserInfoStore
import app.databinding.FragmentVideoGuangchangBinding
import app.dialog.CoinDialog
import app.dialog.SignDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.viewmodel.VideoGuangChangViewModel
import com.android.baselib.network.protocol.BaseListInfo
import com.bumptech.glide.Glide
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.entity.HomeChannelInfo
import com.cydarex.cydarex.entity.SignListInfo
import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.cydarex.cydarex.entity.VideoInfo

class VideoGuangChangFragment : BaseVmFragment<VideoGuangChangViewModel, FragmentVideoGuangchangBinding>() {

    private lateinit var youXuanAdapter: VideoCardAdapter
    private lateinit var headerAdapter: HeaderAdapter
    private lateinit var tabAdapter: TabAdapter
    private lateinit var searchAdapter: SearchEntryAdapter
    private lateinit var bannerAdapter: VideoHomeBannerAdapter
    private lateinit var jingXuanTitleAdapter: JingXuanTitleAdapter
    private lateinit var reBoTitleAdapter: ReBoTitleAdapter
    private lateinit var youXuanTitleAdapter: PlaceholderAdapter

    /**
     * Set to true by the load-more listener and exposed through isLoadingMore and setLoadingMore.
     */
    private var loadingMore = false
    private var refreshing = false
    /**
     * Offset in jingXuanList of the first jingXuan item on screen; loadMoreJingXuan moves it
     * forward by three and wraps it to 0.
     */
    private var startIndex = 0
    private var bannerIndex = 0
    private var channelList: List<HomeChannelInfo> = ArrayList()
    private var bannerList: ArrayList<VideoHomeBannerInfo> = ArrayList()
    private var jingXuanList: MutableList<VideoInfo> = ArrayList()
    private var jingXuanShowList: MutableList<VideoInfo> = ArrayList()
    private var reBoList: MutableList<VideoInfo> = ArrayList()
    private var youXuanList: MutableList<VideoInfo> = ArrayList()
    /**
     * 1-based youXuan page number: page 1 replaces the card list, and any higher page appends to
     * it.
     */
    private var pageNo = 1


    fun getStartIndex(): Int {
        return startIndex
    }

    fun loadYouXuanList() {
        // Requests page pageNo as it stands now, so callers must set pageNo first.
        getViewModel().loadYouXuan(0, pageNo) { fragment, baseListInfo -> onVideoListLoaded(fragment, baseListInfo) }
    }

    fun isLoadingMore(): Boolean {
        return loadingMore
    }

    fun isRefreshing(): Boolean {
        return refreshing
    }

    fun setBannerList(bannerList: ArrayList<VideoHomeBannerInfo>) {
        this.bannerList = bannerList
    }

    override fun onResume() {
        super.onResume()
        // Logs an analytics event each time the fragment resumes.
        MyApplication.getAnalytics().onEvent("广场总曝光量")
    }

    fun setBannerIndex(bannerIndex: Int) {
        this.bannerIndex = bannerIndex
    }

    fun setChannelList(channelList: List<HomeChannelInfo>) {
        this.channelList = channelList
    }

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }

    /**
     * Sets up the floating image's close button and content, asks for sign-in state, then starts
     * loading every section.
     */
    override fun onInit() {
        bindFloatClose()
        loadFloatInfo()
        checkSignIn()
        loadAll()
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    override fun initAdapters() {
        youXuanAdapter = VideoCardAdapter()
        headerAdapter = HeaderAdapter()
        tabAdapter = TabAdapter()
        searchAdapter = SearchEntryAdapter()
        bannerAdapter = VideoHomeBannerAdapter(requireActivity())
        jingXuanTitleAdapter = JingXuanTitleAdapter(this::onRecommendClick)
        reBoTitleAdapter = ReBoTitleAdapter()
        youXuanTitleAdapter = PlaceholderAdapter()
        // Three columns: SpanLookup makes adapter positions 0 to 4 full width and every later
        // position one column wide, so the video cards sit three to a row.
        var layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = SpanLookup()

        getBinding().recyclerView.layoutManager = layoutManager
        // The adapter order fixes both the vertical order of the sections and the positions that
        // SpanLookup counts.
        getBinding().recyclerView.adapter = ConcatAdapter(
            searchAdapter,
            bannerAdapter,
            jingXuanTitleAdapter,
            reBoTitleAdapter,
            youXuanTitleAdapter,
            youXuanAdapter
        )
        getBinding().refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            refreshLayout.finishRefresh(2000)
            refreshing = true
            // Resetting to page 1 makes onVideoListLoaded clear the old cards instead of adding to
            // them.
            pageNo = 1
            loadAll()
        }
        getBinding().refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            refreshLayout.finishLoadMore(2000)
            loadingMore = true
            // Incremented before the request, because loadYouXuanList reads pageNo when it runs.
            pageNo++
            loadYouXuanList()
        }
    }

    fun setStartIndex(startIndex: Int) {
        this.startIndex = startIndex
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_guangchang
    }

    internal class SpanLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Adapter position i across the whole ConcatAdapter: i = 4 returns 3 columns, i = 5
         * returns 1.
         */
        override fun getSpanSize(i: Int): Int {
            if (i > 4) {
                return 1
            }
            return 3
        }
    }

    /**
     * Shows the next three jingXuan items and wraps to the list start. With 7 items and startIndex
     * 3, startIndex becomes 6, so index 6 shows item 6, index 7 shows item 0 and index 8 shows
     * item 1, and startIndex is reset to 0. The next call then shows items 3, 4 and 5. With 6
     * items and startIndex 3, startIndex becomes 6, which falls into the else branch and shows
     * items 0 to 2. An empty list leaves nothing to show.
     */
    fun loadMoreJingXuan() {
        jingXuanShowList.clear()
        startIndex += 3 // 需要跳过开始显示的个数3
        Log.d("test", "startIndex=$startIndex, jingxuandatas.size=${jingXuanList.size}")
        if (startIndex < jingXuanList.size) { // 当开始数据小于总数据
            var wrapIndex = 0
            // the range is fixed before the loop; wrapping to the list start resets startIndex
            for (index in startIndex until startIndex + 3) {
                if (index < jingXuanList.size) {
                    jingXuanShowList.add(jingXuanList[index])
                } else {
                    jingXuanShowList.add(jingXuanList[wrapIndex])
                    wrapIndex++
                    startIndex = 0
                }
            }
        } else {
            startIndex = 0
            if (jingXuanList.size > 3) { // 判断总数据是否超过3个
                for (i in 0..2) {
                    jingXuanShowList.add(jingXuanList.get(i))
                }
            } else {
                for (item in jingXuanList) {
                    jingXuanShowList.add(item)
                }
            }
        }
        // Submits a copy, because jingXuanShowList is cleared and refilled on the next call and
        // the submitted list must stay unchanged.
        jingXuanTitleAdapter.getItemAdapter().submitList(jingXuanShowList.toMutableList())
    }
    fun loadBanners() {
        getViewModel().loadBanner { activity, baseListInfo ->
            if (baseListInfo.items != bannerAdapter.banners) {
                bannerAdapter.banners.clear()
                bannerAdapter.banners.addAll(baseListInfo.items)
                bannerAdapter.notifyDataSetChanged()
            }
        }
    }

    fun getBannerList(): ArrayList<VideoHomeBannerInfo> {
        return bannerList
    }

    fun getBannerIndex(): Int {
        return bannerIndex
    }
    fun loadFloatInfo() {
        // Only the first float item is used. An empty or null result hides the whole float layout,
        // and a result with items shows the close button.
        getViewModel().loadFloatInfo { _, baseListInfo ->
            if (baseListInfo.items != null && baseListInfo.items.size > 0) {
                getBinding().floatClose.visibility = View.VISIBLE
                val homeFloatInfo = baseListInfo.items[0]
                // Glide loads the image only while the fragment still has a context, because the
                // callback can arrive after it has been detached.
                if (context != null) {
                    Glide.with(this)
                        .load(homeFloatInfo.thumb)
                        .into(getBinding().floatImage)
                }
                getBinding().floatImage.setOnClickListener { onFloatClick(homeFloatInfo, it) }
            } else {
                getBinding().floatLayout.visibility = View.GONE
            }
        }
    }

    fun getChannelList(): List<HomeChannelInfo> {
        return channelList
    }

    fun loadJingXuan() {
        getViewModel().loadJingXuan(0) { fragment, baseListInfo -> onJingXuanLoaded(fragment, baseListInfo) }
    }

    fun getPageNo(): Int {
        return pageNo
    }

    fun loadReBo() {
        getViewModel().loadReBo(0) { fragment, baseListInfo -> onReBoLoaded(fragment, baseListInfo) }
    }

    fun loadAll() {
        // The four requests are independent and may finish in any order, because each callback
        // updates only its own section.
        loadBanners()
        loadJingXuan()
        loadReBo()
        loadYouXuanList()
    }

    fun checkSignIn() {
        // Sign state is fetched only when SignDialog.canShow() returns true.
        if (SignDialog.canShow()) {
            getViewModel().checkSign { fragment, baseListInfo -> onSignInfoLoaded(fragment, baseListInfo) }
        }
    }

    private fun bindFloatClose() {
        getBinding().floatClose.setOnClickListener { hideFloatView(it) }
    }

    private fun onVideoListLoaded(fragment: VideoGuangChangFragment, baseListInfo: BaseListInfo<VideoInfo>) {
        // Closes both indicators here, because this callback ends a refresh as well as a
        // load-more.
        getBinding().refreshLayout.finishRefresh()
        getBinding().refreshLayout.finishLoadMore()
        if (pageNo == 1) {
            youXuanList.clear()
        }
        val items = baseListInfo.items
        youXuanList.addAll(items)
        // Submits a copy so that later changes to youXuanList do not change the list the adapter
        // holds.
        youXuanAdapter.submitList(youXuanList.toMutableList())
    }

    private fun updateUserInfo(fragment: VideoGuangChangFragment, userInfo: UserInfo) {
        // Saves the user info and then publishes it to the app view model so that other screens
        // see the change.
        UserInfoStore.saveUserInfo(userInfo)
        MyApplication.getInstance().getAppViewModel().getUserInfo().setValue(userInfo)
    }

    private fun onRecommendClick() {
        Log.d("test", "click")
        loadMoreJingXuan()

    }

    private fun hideFloatView(it: View) {
        // Hides the whole float layout, image included, and not just the close button.
        getBinding().floatLayout.visibility = View.GONE
    }

    private fun onFloatClick(homeFloatInfo: VideoHomeBannerInfo, view: View?) {
        // Does nothing when the fragment is not attached to an activity.
        val hostActivity = activity ?: return
        homeFloatInfo.jump(hostActivity)
    }

    /**
     * The !! operators throw if items is null. The full result replaces jingXuanList, and only its
     * first three items are shown, or all of them when there are three or fewer. startIndex is
     * left unchanged here.
     */
    private fun onJingXuanLoaded(fragment: VideoGuangChangFragment, baseListInfo: BaseListInfo<VideoInfo>) {
        getBinding().refreshLayout.finishRefresh()
        jingXuanShowList.clear()
        // jingXuanList holds this load's items, which loadMoreJingXuan pages through.
        jingXuanList.clear()
        jingXuanList.addAll(baseListInfo.items!!)
        if (baseListInfo.items!!.size > 3) {
            for (i in 0..2) {
                jingXuanShowList.add(baseListInfo.items!!.get(i))
            }
        } else {
            for (info in baseListInfo.items!!) {
                jingXuanShowList.add(info)
            }
        }
        // Rebinds only when the new first items differ from what the adapter already holds.
        if (jingXuanShowList != jingXuanTitleAdapter.getVideos()) {
            jingXuanTitleAdapter.getVideos().clear()
            jingXuanTitleAdapter.getVideos().addAll(jingXuanShowList)
            jingXuanTitleAdapter.notifyDataSetChanged()
        }
    }

    private fun onReBoLoaded(fragment: VideoGuangChangFragment, baseListInfo: BaseListInfo<VideoInfo>) {
        getBinding().refreshLayout.finishRefresh()
        reBoList.clear()
        // Keeps at most three items: 5 results keep indices 0 to 2, while 2 results are kept
        // whole.
        if (baseListInfo.items!!.size > 2) {
            for (i in 0..2) {
                reBoList.add(baseListInfo.items!!.get(i))
            }
        } else {
            reBoList.addAll(baseListInfo.items!!)
        }
        if (reBoList != reBoTitleAdapter.getVideos()) {
            reBoTitleAdapter.getVideos().clear()
            reBoTitleAdapter.getVideos().addAll(reBoList)
            reBoTitleAdapter.notifyDataSetChanged()
        }
    }

    fun onSignInfoLoaded(fragment: VideoGuangChangFragment, baseListInfo: BaseListInfo<SignListInfo>) {
        val signList = baseListInfo.items
        // A null or empty sign list shows no dialog, and neither does a detached fragment.
        if (signList != null && signList.size != 0) {
            val hostActivity = activity
            if (hostActivity != null) {
                // Confirming in the dialog sends the sign request, and its success handler gets
                // the sign list loaded here together with the dialog to close.
                SignDialog.show(hostActivity, baseListInfo.sign_days, signList) { dialog ->
                        getViewModel().sign(
                            { signFragment, signResult -> onSignSuccess(signFragment, baseListInfo, signList, dialog) })
                }
            }
        }
    }

    private fun onSignSuccess(fragment: VideoGuangChangFragment, baseListInfo: BaseListInfo<SignListInfo>?, signList: List<SignListInfo>, dialog: SignDialog) {
        getViewModel().loadUserInfo({ outer, userInfo -> updateUserInfo(outer, userInfo) })
        // sign_days is the value read before this sign-in, so signList[sign_days] is the entry for
        // the day just signed; for example, sign_days 2 shows the coins of the third entry. No
        // coin dialog appears from day 7 on.
        if (baseListInfo!!.sign_days < 7) {
            val signListInfo = signList[baseListInfo.sign_days]
            CoinDialog.show(activity, signListInfo.coins)
        }
        // The dialog is dismissed after the user-info request starts and after any coin dialog is
        // shown.
        dialog.dismiss()
    }
}
