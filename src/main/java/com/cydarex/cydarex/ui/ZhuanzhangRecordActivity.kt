/*
 * Shows a paged list of transfer records, fetching ten per page through the presenter. onResume
 * and pull-to-refresh reset page to 1, and load-more increments page before fetching.
 * onRecordsLoaded clears the list on page 1, appends the new items, gives the adapter a copy and
 * shows the empty view when nothing has been loaded. page is shared between the handlers and the
 * callback, so the callback uses whatever value page has when the response arrives.
 */
package com.cydarex.cydarex.ui

import app.adapter.TransferRecordAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.LoadingHost
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.ZhuanzhangRecord
import databinding.ActivityZhuanzhangRecordBinding
import presenter.ZhuanzhangPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 转账记录列表页面
 */
class ZhuanzhangRecordActivity : LoadingHost<ZhuanzhangPresenter<ZhuanzhangRecordActivity>, ActivityZhuanzhangRecordBinding>(R.layout.activity_zhuanzhang_record) {

    /**
     * Assigned in initView; onRecordsLoaded uses it, so it must be set before any list response is
     * handled.
     */
    lateinit var zhuanzhangOrderAdapter: TransferRecordAdapter

    /** 分页参数 */
    private var page: Int = 1

    /** 已加载的记录列表 */
    private var records = mutableListOf<ZhuanzhangRecord>()

    /**
     * onRecordsLoaded dismisses this dialog.
     */
    override fun initData() {
        // 显示加载
        showProgressDialog()
    }

    override fun initView() {
        // 显示返回按钮
        binding.titleBar.backLayout.visibility = View.VISIBLE
        binding.titleBar.backIcon.setImageResource(R.drawable.ic_back)
        binding.titleBar.titleText.text = getString(R.string.zhuanzhang_record_title)

        // 初始化转账记录适配器
        zhuanzhangOrderAdapter = TransferRecordAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = zhuanzhangOrderAdapter


        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    /**
     * Reloads on first display and on every return to this screen, from page 1.
     */
    override fun onResume() {
        super.onResume()
        // 加载转账记录
        page = 1
        loadRecords()
    }

    override fun setListeners() {
        binding.titleBar.backLayout.setOnClickListener { onBackClicked(it) }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) { }

    /**
     * 加载转账记录
     */
    fun loadRecords() {
        // Fetches the current page with a page size of 10.
        getPresenter().getTransferList(page, 10) { activity, info ->
            onRecordsLoaded(activity, info)
        }
    }

    /**
     * 下拉刷新
     */
    fun onRefresh(it: RefreshLayout) {
        it.finishRefresh(3000)
        page = 1
        loadRecords()
    }

    /**
     * 上拉加载更多
     */
    fun onLoadMore(it: RefreshLayout) {
        it.finishLoadMore(3000)
        // Incremented before the request; after page 1, the first load-more fetches page 2 and
        // appends its items.
        page++
        loadRecords()
    }

    /**
     * 转账记录加载成功回调
     */
    private fun onRecordsLoaded(activity: ZhuanzhangRecordActivity, info: BaseListInfo<ZhuanzhangRecord>) {
        dismissProgressDialog()

        // 结束下拉刷新/加载更多
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            records.clear()
        }
        records.addAll(info.items)
        // The adapter gets a copy, so later loads can change records without altering the list it
        // already holds.
        zhuanzhangOrderAdapter.submitList(records.toMutableList())

        // 更新空视图 / 列表视图可见性
        if (records.isNotEmpty()) {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }
}
