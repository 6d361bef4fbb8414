package com.cydarex.cydarex.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.ApiConstants
import app.data.UserInfoStore
import com.android.baselib.network.ApiClient
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.SignListInfo
import com.cydarex.cydarex.entity.SimpleReturn

/** The welfare page: the daily sign list and a sign button (the same calls as the square's sign dialog). */
class WelfareActivity : AppCompatActivity() {
    private val presenter = BasePresenter<WelfareActivity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        setContentView(R.layout.sign_dialog)
        loadSignList()
        findViewById<TextView>(R.id.tv_sign).setOnClickListener {
            presenter.call<SimpleReturn>(ApiConstants.PERSON_SIGN_IN) { activity, result ->
                activity.findViewById<TextView>(R.id.tv_title).text =
                    if (result.status == "success") getString(R.string.sign_done) else result.desc
                MyApplication.getUserViewModel().refreshUserInfo()
                loadSignList()
            }
        }
    }

    private fun loadSignList() {
        presenter.call<BaseListInfo<SignListInfo>>(ApiConstants.PERSON_SIGN_QUERY_LIST) { activity, info ->
            val days = activity.findViewById<LinearLayout>(R.id.ll_container)
            days.removeAllViews()
            info.items.forEachIndexed { i, item ->
                days.addView(TextView(activity).apply {
                    text = getString(R.string.sign_day, i + 1, item.coins)
                    isSelected = i < info.sign_days
                })
            }
        }
    }
}
