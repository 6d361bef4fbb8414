/*
 * Small dialogs for the daily sign, the coin reward and the follow prompt. SignDialog.canShow and
 * show share a per-user KvStore key that holds the day the dialog was last shown. show writes
 * today before building the dialog, so canShow is false for the rest of that day. CoinDialog and
 * FollowDialog inflate a binding, wire their buttons to dismiss and return the dialog, or return
 * null when given no activity or context.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.CoinGiftBinding
import app.databinding.TitledContentBinding
import app.data.UserInfoStore
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.SignListInfo
import storage.KvStore
import utils.DateFormatter

/** The daily sign dialog: the week's rewards and a sign button. */
class SignDialog(context: Context) : Dialog(context) {
    companion object {
        /**
         * Prefixed with the user's id, so each account on the device has its own shown day.
         */
        private const val SHOWN_DAY_KEY = "sign_dialog_day"

        /** Once a day, for a signed-in user. */
        fun canShow(): Boolean =
            UserInfoStore.isLoggedIn() && KvStore.getString(UserInfoStore.getId() + SHOWN_DAY_KEY, "") != DateFormatter.today()

        fun show(activity: Activity, signDays: Int, list: List<SignListInfo>, onSign: (SignDialog) -> Unit): SignDialog {
            // Written before the dialog appears, so today counts as shown even if the user closes
            // it without signing.
            KvStore.putString(UserInfoStore.getId() + SHOWN_DAY_KEY, DateFormatter.today())
            val dialog = SignDialog(activity)
            dialog.setContentView(R.layout.sign_dialog)
            showDays(dialog.findViewById(R.id.ll_container), list, signDays)
            // onSign receives the dialog itself, so the caller can redraw its days with showDays
            // or dismiss it once the sign succeeds.
            dialog.findViewById<TextView>(R.id.tv_sign).setOnClickListener { onSign(dialog) }
            dialog.show()
            return dialog
        }

        /** One row a day with its coins; the days already signed are selected. */
        fun showDays(container: LinearLayout, list: List<SignListInfo>, signDays: Int) {
            // Cleared first, so calling again, for example after a sign, does not add a second set
            // of rows.
            container.removeAllViews()
            list.forEachIndexed { i, item ->
                container.addView(TextView(container.context).apply {
                    text = context.getString(R.string.sign_day, i + 1, item.coins)
                    // Rows before signDays are selected: signDays 3 selects days 1 to 3, which are
                    // i 0 to 2.
                    isSelected = i < signDays
                    setTextColor(ContextCompat.getColorStateList(context, R.color.sign_day_text))
                })
            }
        }
    }
}

/** Shows the coins a sign earned. */
object CoinDialog {
    fun show(activity: Activity?, coins: Int): Dialog? {
        if (activity == null) return null
        val binding = CoinGiftBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity)
        binding.coinsText.text = "+$coins"
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        binding.getGiftText.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }
}

/** Offers to follow the video before leaving: "0" leaves, "1" follows. */
object FollowDialog {
    fun show(context: Context?, onChoice: (String) -> Unit): Dialog? {
        if (context == null) return null
        val binding = TitledContentBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        binding.titleText.setText(R.string.zhuiju)
        binding.contentText.setText(R.string.follow_content)
        // dismiss runs before onChoice, so the dialog is already closing when the caller acts on
        // the choice.
        binding.leftButton.setOnClickListener { dialog.dismiss(); onChoice("0") }
        binding.rightButton.setOnClickListener { dialog.dismiss(); onChoice("1") }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }
}
