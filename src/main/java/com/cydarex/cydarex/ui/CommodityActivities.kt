/*
 * Builds both offer screens on one activity that the kind string selects: RechargeActivity asks
 * for "coins" offers and VIPActivity for "vip". onCreate attaches the presenter and routes taps on
 * rows to select and taps on the confirm text to buy. It then loads the offer list into the
 * adapter. buy hands the selected offer's id to Billing and shows the outcome in a result text.
 */
package com.cydarex.cydarex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommodityAdapter
import app.data.ApiConstants
import billing.Billing
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.CommodityInfo

/** Lists the offers of one kind (App.Merchandise.Home); a tap selects one, buy goes through billing. */
open class CommodityActivity(private val kind: String) : AppCompatActivity() {
    /**
     * Created with the activity but attached only in onCreate, before the first call needs its
     * host.
     */
    private val presenter = BasePresenter<CommodityActivity>()
    val adapter = CommodityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        setContentView(R.layout.commodity_list)
        val list = findViewById<RecyclerView>(R.id.rv_content)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: android.view.View) {
                // The listener is set each time a row attaches, so recycled rows get it again; a
                // row with no adapter position gives -1, which clears every selection.
                view.setOnClickListener { select(list.getChildAdapterPosition(view)) }
            }

            override fun onChildViewDetachedFromWindow(view: android.view.View) {}
        })
        findViewById<TextView>(R.id.tv_sure).setOnClickListener { buy() }
        presenter.call<BaseListInfo<CommodityInfo>>(ApiConstants.MERCHANDISE_HOME, "type" to kind) { _, info ->
            adapter.items.clear()
            adapter.items.addAll(info.items)
            adapter.notifyDataSetChanged()
        }
    }

    fun select(position: Int) {
        // Selects only the tapped index: tapping row 2 of 4 sets item 2 and clears items 0, 1 and
        // 3.
        adapter.items.forEachIndexed { i, item -> item.isSelect = i == position }
        adapter.notifyDataSetChanged()
    }

    /** The billing stand-in answers unpaid: nothing is granted and the screen says so. */
    fun buy() {
        // Nothing happens until an offer is selected.
        val item = adapter.items.firstOrNull { it.isSelect } ?: return
        val paid = Billing.purchase(item.id)
        findViewById<TextView>(R.id.tv_result).setText(if (paid) R.string.pay_success else R.string.pay_unpaid)
    }
}

class RechargeActivity : CommodityActivity("coins") {
    companion object {
        fun start(context: Context?, videoId: Int, chapterId: Int, type: Int) {
            // With a null context nothing starts.
            context?.startActivity(Intent(context, RechargeActivity::class.java)
                .putExtra("video_id", videoId).putExtra("chapter_id", chapterId).putExtra("type", type))
        }
    }
}

class VIPActivity : CommodityActivity("vip") {
    companion object {
        fun start(context: Context?, videoId: Int, chapterId: Int, type: Int, isVip: Int) {
            context?.startActivity(Intent(context, VIPActivity::class.java).putExtra("video_id", videoId)
                .putExtra("chapter_id", chapterId).putExtra("type", type).putExtra("vip_type", isVip))
        }
    }
}
