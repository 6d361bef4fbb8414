/*
 * Shows a vertical shelf of videos and a horizontal strip of watch history, and reloads both on
 * each resume and on pull-to-refresh. For logged-in users, the shelf pages through
 * presenter.fetchVideoPage into videoList. For logged-out users, one fetchVideoShelf result goes
 * into loadedVideos and load-more is closed at once. applyEditState toggles an edit mode in which
 * the selection comes from the adapter callback or from select-all; onDeleteClicked turns that
 * selection into a comma-joined id string for a confirm dialog, and removeSelectedVideos drops the
 * items. initView must run before any click or load, since it sets the lateinit adapters.
 */
package app.video

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.VideoShelfHistoryAdapter
import app.adapter.VideoShelfLinearAdapter
import app.base.BaseMvpFragment
import app.data.UserInfoStore
import app.databinding.FragmentVideoShelfBinding
import app.presenter.VideoShelfPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import storage.KvStore
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.entity.VideoInfo
import com.cydarex.cydarex.ui.LoginActivity
import com.cydarex.cydarex.ui.videoshelf.WatchHistoryActivity

class VideoShelfFragment : BaseMvpFragment<VideoShelfPresenter, FragmentVideoShelfBinding>() {


    /**
     * Set in initView; removeSelectedVideos reads its isLogin and id to build KvStore keys.
     */
    private lateinit var userInfo: UserInfo
    private lateinit var linearAdapter: VideoShelfLinearAdapter
    private lateinit var historyAdapter: VideoShelfHistoryAdapter

    var cachedVideos = ArrayList<VideoInfo>()
    /**
     * Backs the history strip; it holds one empty VideoInfo when logged out or when the server
     * returns no items, so the strip never has zero cells.
     */
    var historyVideos = ArrayList<VideoInfo>()
    /**
     * Logged-in paged list in display order: page 1 replaces it and later pages append to it.
     * Select-all and delete work over it.
     */
    var videoList = ArrayList<VideoInfo>()
    /**
     * Items from the logged-out fetchVideoShelf call, cleared before each reload.
     */
    var loadedVideos = ArrayList<VideoInfo>()

    /**
     * 1-based page for fetchVideoPage. Resume and refresh reset it to 1, and load-more raises it
     * by one. For example, after pages 1 and 2, a load-more asks for page 3.
     */
    var pageIndex = 1
    /**
     * Mirrors the adapter's edit flag and is written only by applyEditState.
     */
    var editMode = false

    /**
     * Key and value are both video_id. It is rebuilt from selectedVideos on each delete tap and
     * read again by removeSelectedVideos.
     */
    var selectedIds = HashMap<Int, Int>()
    /**
     * The current selection: the adapter callback replaces it wholesale, select-all fills or
     * empties it, and it is cleared after removal.
     */
    var selectedVideos = ArrayList<VideoInfo>()



    override fun getLayoutId(): Int = R.layout.fragment_video_shelf

    // Adapter 选中回调
    private fun bindAdapterListener() {
        // The adapter passes its whole current selection rather than a change, so the list is
        // replaced each time. Select-all shows as checked only when the count equals
        // videoList.size: with 3 of 3 picked the label reads deselect_all, while 2 of 3 leaves
        // select_all.
        linearAdapter.setVideoListCallback(object : VideoListCallback {
            override fun onVideosChanged(index: Int, videos: List<VideoInfo>) {
                selectedVideos.clear()
                selectedVideos.addAll(videos)
                if (videos.isNotEmpty()) {
                    binding.btnDelete.isEnabled = true
                    if (videos.size == videoList.size) {
                        binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_checked)
                        binding.tvSelectAll.text = getString(R.string.deselect_all)
                    } else {
                        binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_unchecked)
                        binding.tvSelectAll.text = getString(R.string.select_all)
                    }
                } else {
                    binding.btnDelete.isEnabled = false
                    binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_unchecked)
                    binding.tvSelectAll.text = getString(R.string.select_all)
                }
            }
        })
    }

    // 初始化数据适配器和 Listener
    override fun initView() {
        userInfo = UserInfoStore.getUserInfo()
        bindClickListeners()       // 绑定按钮事件
        // Must precede bindAdapterListener, which sets the callback on the lateinit linearAdapter
        // created here.
        initAdapters()             // 初始化适配器
        bindAdapterListener()      // 绑定适配器回调
    }

    // ----------------- Adapter 初始化 -----------------
    private fun initAdapters() {
        // 1️⃣ 单独的视频列表 Adapter
        binding.viewPlaceholder.visibility = View.GONE
        binding.rvShelf.layoutManager = LinearLayoutManager(activity)
        linearAdapter = VideoShelfLinearAdapter()
        binding.rvShelf.adapter = linearAdapter

        // 2️⃣ 横向观看记录 Adapter
        binding.rvHistory.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        historyAdapter = VideoShelfHistoryAdapter()
        binding.rvHistory.adapter = historyAdapter
    }

    private fun onHistoryClicked(v: View) {
        // Watch history needs a login; without one, LoginActivity opens instead.
        if (UserInfoStore.isLoggedIn()) {
            startActivity(Intent(requireContext(), WatchHistoryActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
    }

    private fun onEditClicked(v: View) {
        applyEditState(true)
    }

    private fun onCancelEditClicked(v: View) {
        applyEditState(false)
    }

    /**
     * Done and Cancel both only leave edit mode; neither touches selectedVideos.
     */
    private fun onFinishEditClicked(v: View) {
        applyEditState(false)
    }

    // ----------------- 编辑模式切换 -----------------
    private fun applyEditState(isEdit: Boolean) {
        editMode = isEdit
        // The adapter keeps its own edit flag; notifyDataSetChanged rebinds every row under the
        // new mode.
        linearAdapter.setEditMode(isEdit)  // 同步 Adapter 的编辑状态
        linearAdapter.notifyDataSetChanged()

        if (isEdit) {
            // 进入编辑模式
            binding.layoutEditTopBar.visibility = View.VISIBLE
            binding.layoutEditBottomBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            binding.btnEdit.visibility = View.INVISIBLE
            binding.layoutTopBar.visibility = View.GONE
        } else {
            // 退出编辑模式
            binding.btnEdit.visibility = View.VISIBLE
            binding.layoutEditTopBar.visibility = View.GONE
            binding.layoutEditBottomBar.visibility = View.GONE
            // Puts the select-all control back to its select_all label, so the next edit session
            // starts from that state.
            binding.ivSelectAll.setImageResource(R.drawable.ic_checkbox_unchecked)
            binding.tvSelectAll.text = getString(R.string.select_all)
            binding.layoutTopBar.visibility = View.VISIBLE
        }
    }

    private fun onSelectAllClicked(v: View) {
        // The label text serves as the toggle state: showing select_all means this tap selects
        // every item, and showing deselect_all means it clears them. Delete is enabled only when
        // selecting.
        val isSelectAll = binding.tvSelectAll.text == getString(R.string.select_all)
        binding.btnDelete.isEnabled = isSelectAll
        if (isSelectAll) {
            selectedVideos.clear()
            // linearAdapter.videos is filled or emptied alongside selectedVideos so the adapter's
            // selection matches.
            linearAdapter.videos.clear()
            videoList.forEach {
                it.isSelect = true;
                selectedVideos.add(it)
                linearAdapter.videos.add(it)
            }
        } else {
            videoList.forEach {
                it.isSelect = false;
                selectedVideos.remove(it)
                linearAdapter.videos.remove(it)
            }
        }
        videoList.forEach { it.isSelect = isSelectAll }
        linearAdapter.notifyDataSetChanged()
        // 更新 UI

        binding.ivSelectAll.setImageResource(if (isSelectAll) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
        binding.tvSelectAll.text = if (isSelectAll) getString(R.string.deselect_all) else getString(R.string.select_all)
    }

    private fun onDeleteClicked(v: View) {
        selectedIds.clear()
        selectedVideos.forEach {
            // Keyed by video_id, so each selected video is sent once.
            selectedIds[it.video_id] = it.video_id
        }
        activity?.also { a ->
            var ids = ""
            // For ids 4 and 9 this builds "4,9," in HashMap order; the trailing comma is cut
            // below, giving "4,9".
            selectedIds.values.forEach { id -> ids += "$id," }
            // Empty when nothing is selected; the dialog is then skipped and edit mode simply
            // closes.
            if (ids.isEmpty()) {
                // 没有选中任何视频
                applyEditState(false)
                return
            }
            ids = ids.substring(0, ids.length - 1)
            // The lambda runs removeSelectedVideos with the View the dialog supplies.
            MyApplication.getInstance().getDialogManager().showDeleteConfirmDialog(a, ids) { view -> removeSelectedVideos(view) }
        }


    }

    private fun removeSelectedVideos(v: View) {
        // Edit mode closes first. Items are then removed by equality from both lists, and a fresh
        // copy is submitted so the adapter receives a new list instance.
        applyEditState(false)

        selectedVideos.forEach {
            videoList.remove(it)
            linearAdapter.videos.remove(it)
        }
        linearAdapter.submitList(videoList.toList())

        selectedIds.values.forEach { id ->
            if (userInfo.isLogin) {
                val mmkv = KvStore.mmkv()
                mmkv.encode(userInfo.id.toString() + "zhuiju" + id, false)
            }
        }
        selectedVideos.clear()
    }

    // 数据加载
    private fun loadHistory() {
        if (UserInfoStore.isLoggedIn()) {
            // Requests only page 1 of history for the strip.
            presenter.fetchWatchHistory(1) { _, info -> onHistoryLoaded(info) }
        } else {
            historyVideos.clear()
            historyVideos.add(VideoInfo())
            historyAdapter.submitList(historyVideos)
        }
    }

    private fun loadVideoList() {
        presenter.fetchVideoShelf { _, info -> onVideoListLoaded(info) }
    }

    private fun onHistoryLoaded(info: BaseListInfo<VideoInfo>) {
        // Ends the refresh indicator and reveals the history strip once data arrives.
        binding.refreshLayout.finishRefresh(); binding.refreshLayout.finishRefresh(); binding.rvHistory.visibility = View.VISIBLE
        historyVideos.clear()
        if (info.items.isEmpty()) historyVideos.add(VideoInfo())
        else historyVideos.addAll(info.items)
        // toList hands the adapter a copy, so a later clear of historyVideos leaves the submitted
        // list intact.
        historyAdapter.submitList(historyVideos.toList())
    }

    // ----------------- 下拉刷新 / 上拉加载 -----------------
    override fun setupRefresh() {
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Schedules the load-more footer to close after 5000 ms in case no reply
                    // comes; the paths below may close it sooner.
                    refreshLayout.finishLoadMore(5000)
                    // An empty videoList restarts at page 1 instead of advancing.
                    if (videoList.isNotEmpty()) pageIndex++
                    else pageIndex = 1
                    loadNextPage()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshLayout.finishRefresh(5000)
                    pageIndex = 1
                    loadVideoData()
                }
            })
    }

    private fun loadVideoData() {
        loadHistory()
        loadedVideos.clear()
        // Reopens load-more, which loadNextPage or onNextPageLoaded may have marked as having no
        // more data.
        binding.refreshLayout.setNoMoreData(false)
        // Logged-out users get the flat shelf list; logged-in users get the paged data below
        // instead.
        if (!UserInfoStore.isLoggedIn()) {
            loadVideoList()
        }


        if (UserInfoStore.isLoggedIn()) {
            presenter.fetchVideoPage(pageIndex) { _, info -> onPageLoaded(info) }
        }
    }

    private fun onPageLoaded(data: BaseListInfo<VideoInfo>) {
        // Page 1 replaces videoList and later pages append to it; in both cases the adapter
        // receives a list other than videoList itself.
        if (pageIndex == 1) {
            videoList.clear()
            videoList.addAll(data.items)
            linearAdapter.submitList(data.items)
        } else {
            videoList.addAll(data.items)
            linearAdapter.submitList(videoList.toList())
        }
    }

    private fun loadNextPage() {
        // The logged-out shelf has no paging: the full list is fetched again and load-more is
        // marked as having no more data.
        if (!UserInfoStore.isLoggedIn()) {
            loadedVideos.clear()
            loadVideoList()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }

        presenter.fetchVideoPage(pageIndex) { _, info -> onNextPageLoaded(info) }
    }

    private fun onNextPageLoaded(data: BaseListInfo<VideoInfo>) {
        // An empty page ends paging. pageIndex stays raised until a refresh or resume resets it.
        if (data.items.size <= 0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData(); return
        }
        videoList.addAll(data.items)
        linearAdapter.submitList(videoList.toList())
    }

    private fun onVideoListLoaded(data: BaseListInfo<VideoInfo>) {
        loadedVideos.clear()
        // Logged-out result: hides the empty view, stores the items in loadedVideos and ends the
        // refresh.
        binding.layoutEmpty.visibility = View.GONE
        loadedVideos.addAll(data.items)
        binding.refreshLayout.finishRefresh()
        linearAdapter.submitList(data.items)
    }

    private fun bindClickListeners() {
        binding.btnHistory.setOnClickListener { v -> onHistoryClicked(v) }
        binding.btnEdit.setOnClickListener { v -> onEditClicked(v) }
        binding.btnCancel.setOnClickListener { v -> onCancelEditClicked(v) }
        binding.btnDone.setOnClickListener { v -> onFinishEditClicked(v) }
        binding.layoutSelectAll.setOnClickListener { v -> onSelectAllClicked(v) }
        binding.btnDelete.setOnClickListener { v -> onDeleteClicked(v) }
    }

    // ----------------- Fragment 生命周期 -----------------
    override fun onResume() {
        super.onResume()
        // Edit is offered only to logged-in users; INVISIBLE keeps the bar's layout fixed.
        if (UserInfoStore.isLoggedIn()) binding.btnEdit.visibility = View.VISIBLE
        else binding.btnEdit.visibility = View.INVISIBLE
        // Reloads from page 1 on every resume, so a login or logout made elsewhere shows on return.
        pageIndex = 1
        loadVideoData()
    }

    // 列表选中项变化时由 Adapter 回调
    interface VideoListCallback {
        /**
         * index comes from the adapter; this fragment's handler ignores it and reads only videos.
         */
        fun onVideosChanged(index: Int, videos: List<VideoInfo>)
    }
}
