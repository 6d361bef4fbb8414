/*
 * Shows a three-column grid feed built from one ConcatAdapter that chains search, banner, three
 * section titles and three video sections, and fills it from presenter callbacks. initView must
 * run before initData, because the load callbacks write to the adapters that initView creates.
 * Each video load copies its list into a fresh list for submitList. Pull-to-refresh resets the
 * paging and reloads every section, load-more pages only the YouXuan section, and tapping the
 * JingXuan title moves a three-item window over the cached JingXuan videos.
 */
package com.cydarex.cydarex.fragment.home

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

import com.android.baselib.ui.base.BindingFragment
import com.bumptech.glide.Glide
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.HomeChannelInfo
import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.cydarex.cydarex.entity.VideoInfo

import manager.UserManager

import adapter.BannerAdapter
import adapter.SearchAdapter
import adapter.JingXuanAdapter
import adapter.YouXuanAdapter
import adapter.YouXuanTitleAdapter
import adapter.JingXuanTitleAdapter
import adapter.ReboTitleAdapter
import adapter.ReboAdapter

import dialog.CoinRewardDialog
import dialog.SignDialog

import databinding.FragmentVideoGuangChangBinding

import presenter.VideoGuangChangPresenter

class VideoGuangChangFragment : BindingFragment<VideoGuangChangPresenter, FragmentVideoGuangChangBinding>() {

    //广场--优选视频
    private lateinit var youXuanAdapter: YouXuanAdapter

    //广场--精选视频
    private lateinit var jingXuanAdapter: JingXuanAdapter

    //广场--热播视频
    private lateinit var reboAdapter: ReboAdapter
    private lateinit var searchAdapter: SearchAdapter
    private lateinit var bannerAdapter: BannerAdapter
    //广场--精选视频标题
    private lateinit var jingXuanTitleAdapter: JingXuanTitleAdapter

    //广场--热播视频标题
    private lateinit var reBoTitleAdapter: ReboTitleAdapter


    //广场--优选视频标题
    private lateinit var youXuanTitleAdapter: YouXuanTitleAdapter


    /**
     * Set by the refresh and load-more listeners.
     */
    var isLoadingMore = false
    var isRefreshing = false
    /**
     * Offset of the visible JingXuan window in jingXuanVideos, moved in steps of three by
     * advanceJingXuanPage.
     */
    var startIndex = 0
    /**
     * Next position borrowed from the start of jingXuanVideos when a window runs past the end. It
     * wraps to 0 and is not reset when the data reloads.
     */
    var wrapIndex = 0


    override fun getLayoutId() = R.layout.fragment_video_guang_chang
    var channelList = mutableListOf<HomeChannelInfo>()


    var bannerList = arrayListOf<VideoHomeBannerInfo>()
    /**
     * Full JingXuan result kept for paging, while jingXuanList holds only the three items on
     * screen.
     */
    private var jingXuanVideos = mutableListOf<VideoInfo>()


    private var jingXuanList = mutableListOf<VideoInfo>()

    private var reboVideos = mutableListOf<VideoInfo>()


    private var youXuanList = mutableListOf<VideoInfo>()


    /**
     * 1-based page for the YouXuan request. Page 1 replaces the list and higher pages append.
     */
    var pageIndex = 1


    override fun onResume() {
        super.onResume()
        // 上报广场总曝光量
        MyApplication.analytics.onEvent("\u5e7f\u573a\u603b\u66dd\u5149\u91cf")
    }

    override fun initView() {
        // 初始化Adapter
        youXuanAdapter = YouXuanAdapter()

        jingXuanAdapter = JingXuanAdapter()
        reboAdapter = ReboAdapter()
        searchAdapter = SearchAdapter()

        bannerAdapter = BannerAdapter(requireActivity())


        jingXuanTitleAdapter = JingXuanTitleAdapter {
            Log.d("test", "click")
            advanceJingXuanPage()

        }
        reBoTitleAdapter = ReboTitleAdapter()


        youXuanTitleAdapter = YouXuanTitleAdapter()


    // 设置GridLayoutManager，列数为3
        val gridLayoutManager = GridLayoutManager(this.context, 3)

// 设置SpanSizeLookup，让顶部及标题item横跨整个grid
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Positions 2, 6 and 10 are title rows only when the sections before them have fixed
            // sizes. With one search item, one banner, three JingXuan and three Rebo items, the
            // JingXuan title is 2, the Rebo title is 6 and the YouXuan title is 10. Fewer items in
            // any of these sections move the titles off those spans.
            override fun getSpanSize(position: Int): Int {
                // 第0、1、2、6、10个item占据3列，其余占1列
                return if (position == 0 || position == 1 || position == 2||position==6||position==10) 3 else 1
            }
        })


    // 设置Adapter
        binding.recyclerView.setLayoutManager(gridLayoutManager)

        // Adapter order sets the on-screen order and the positions used by the span lookup above.
        binding.recyclerView.setAdapter(  ConcatAdapter(
            searchAdapter,
            bannerAdapter,
            jingXuanTitleAdapter,
            jingXuanAdapter,
            reBoTitleAdapter,
            reboAdapter,
            youXuanTitleAdapter,
            youXuanAdapter
        )
        )
        // pageIndex goes back to 1 before loadAllData so that loadYouXuanVideos clears the old
        // pages. finishRefresh(2000) closes the header after two seconds even if no callback
        // arrives.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(2000)
            isRefreshing = true
            pageIndex = 1
            loadAllData()
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(2000) // 延迟两秒更新，可以根据实际情况调整
            isLoadingMore = true
            // The page is incremented before the request, so the callback appends that page.
            pageIndex++
            loadYouXuanVideos()

        }

    }
    private fun advanceJingXuanPage() {
        jingXuanList.clear()
        startIndex += 3
        Log.d("test","startIndex="+startIndex+", jingxuandatas.size="+jingXuanVideos.size)
        // Example with 7 videos: startIndex 3 shows items 3,4,5. The next tap gives startIndex 6
        // over the range 6 until 9, which shows 6, then 0 and 1 borrowed through wrapIndex, and
        // resets startIndex to 0, so the following tap shows 3,4,5.
        if (startIndex < jingXuanVideos.size) {

            // The range is fixed when the loop starts, so resetting startIndex inside it does not
            // shorten this pass.
            for (i in startIndex until startIndex + 3) {
                if (i < jingXuanVideos.size) {
                    jingXuanList.add(jingXuanVideos[i])
                } else {
                    // 不足3个时从头补齐，并回到第一页
                    jingXuanList.add(jingXuanVideos[wrapIndex])
                    wrapIndex++
                    if (wrapIndex >= jingXuanVideos.size) {
                        wrapIndex = 0
                    }
                    startIndex = 0
                }
            }
        } else {
            // Past the end with nothing to fill: show the first page again. An empty source leaves
            // the list empty.
            startIndex = 0
            if(jingXuanVideos.size>3)
            for (i in 0 until 3){
                jingXuanList.add(jingXuanVideos[i])
            }else{
                for (it in jingXuanVideos)
                    jingXuanList.add(it)
            }
        }
        Log.d("test","jingxuanlist.size="+jingXuanList.size)
        // A copy is submitted so that later clear and add calls on jingXuanList do not change the
        // list the adapter holds.
        jingXuanAdapter.submitList(jingXuanList.toMutableList())
    }

    private fun loadAllData() {
         loadBanners()
        loadJingXuanVideos()
        loadReboVideos()
         loadYouXuanVideos()
    }
    override fun initData() {
        bindCoinTip()
        loadBannerFloat()
        loadSignList()
        loadAllData()


    }


     private fun loadSignList() {
         if (SignDialog.canShow()) {
             // Runs only when SignDialog.canShow() allows it, and shows the dialog only if the
             // list has entries.
             presenter.loadSignList { c, signListInfo ->
                 val signList = signListInfo.items
                 signList?.run {
                     if (signList.size > 0) {
                         activity?.run {
                             SignDialog.show(this, signListInfo.sign_days, signList) { dialog ->
                                 presenter.sign { c, _ ->
                                     presenter.loadUserInfo { c1, userInfo ->
                                         UserManager.saveUserInfo(userInfo)
                                         // Publishes the refreshed user through the application
                                         // view model after saving it in UserManager.
                                         MyApplication.instance.appViewModel.userInfo.setValue(userInfo)
                                     }
                                     // sign_days counts the days already signed, so
                                     // signList[sign_days] is today's entry and its coins are
                                     // shown. The dialog is dismissed without waiting for the
                                     // user-info reload.
                                     if (signListInfo.sign_days < 7) { //提示登录奖励
                                         val info = signList[signListInfo.sign_days]
                                         CoinRewardDialog.show(activity, info.coins)
                                     }
                                     dialog.dismiss()
                                 }

                             }
                         }
                     }
                 }
             }

         }
     }


    private fun bindCoinTip() {
        binding.ivFloatClose.setOnClickListener { binding.viewFloatCoins.setVisibility(View.GONE) }
    }

    private fun loadYouXuanVideos() {
        presenter.loadYouXuanVideos(0, pageIndex) { c, data ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Page 1 replaces the list, for example after a refresh. Later pages are appended.
            if(pageIndex==1) youXuanList.clear()
            youXuanList.addAll(data.items)
            youXuanAdapter.submitList(youXuanList.toMutableList())

        }
    }

    private fun loadBanners() {
        presenter.loadBanners{ context, data ->
            if (data.items != bannerAdapter.data) {
                bannerAdapter.data.clear()
                bannerAdapter.data.addAll(data.items)
                bannerAdapter.notifyDataSetChanged()

            }
        }

    }

    private fun loadBannerFloat() {
        presenter.loadBannerFloat { c, floatInfo ->
            val bannerList = floatInfo?.items
            // Only the first float item is used. It supplies the image and the jump target.
            if (bannerList !== null && bannerList.size > 0) {
                binding.ivFloatClose.setVisibility(View.VISIBLE)
                val homeFloatInfo = bannerList[0]
                if (context != null) {
                    Glide.with(this).load(homeFloatInfo.thumb).into(binding.ivFloatCoins)

                }
                binding.ivFloatCoins.setOnClickListener {
                    activity?.let { homeFloatInfo.jump(it) }
                }
            } else {
                // With no float items, the whole float block is hidden.
                binding.viewFloatCoins.setVisibility(View.GONE)
            }

        }

    }



    private fun loadJingXuanVideos() {
        presenter.loadJingXuanVideos(0) { c, data ->
            binding.refreshLayout.finishRefresh()
            jingXuanList.clear()
            val videos = data.items
            jingXuanVideos.clear()
            jingXuanVideos.addAll(videos)
            // At most three items are shown, and a result of three or fewer is shown whole.
            if (videos.size > 3)
                for (i in 0..2) {
                    jingXuanList.add(videos[i])
                }
            else
                for (it in videos)
                    jingXuanList.add(it)
            jingXuanAdapter.submitList(jingXuanList.toMutableList())
        }
    }

    private fun loadReboVideos() {
        presenter.loadReboVideos(0) { c, data ->
            binding.refreshLayout.finishRefresh()
            val videos = data.items
            reboVideos.clear()
            // Takes indices 0..2, so at most three items: five videos show three, two videos show
            // two.
            if (videos.size > 2)
                for (i in 0..2) {
                    reboVideos.add(videos[i])
                }
            else reboVideos.addAll(videos)
            reboAdapter.submitList(reboVideos.toMutableList())
        }
    }

}
