/*
 * Uses the sign dialog layout as a full screen. onCreate loads the day list. The sign button posts
 * a sign-in, shows the outcome in the title, reloads the user and reloads the list so that the
 * newly signed day appears.
 */
package com.cydarex.cydarex.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.ApiConstants
import app.dialog.SignDialog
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
                // Reloading after signing keeps the days and the signed count in step with the
                // server.
                loadSignList()
            }
        }
    }

    private fun loadSignList() {
        // sign_days from the page wrapper goes to SignDialog.showDays together with the items.
        presenter.call<BaseListInfo<SignListInfo>>(ApiConstants.PERSON_SIGN_QUERY_LIST) { activity, info ->
            SignDialog.showDays(activity.findViewById(R.id.ll_container), info.items, info.sign_days)
        }
    }
}
