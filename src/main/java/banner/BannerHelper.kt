/*
 * Decides at most once per calendar day whether the home popup may appear, keeping the last shown
 * day in the key-value store. It also builds that popup as a dialog whose carousel lists the
 * banners. A tap on a banner closes the dialog and opens that banner's video.
 */
package banner

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.adapter.ImageBannerAdapter
import app.databinding.BannerBinding
import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.youth.banner.indicator.CircleIndicator
import storage.KvStore
import utils.DateFormatter

/** The popup banner: a dialog holding a banner carousel; a tap opens the banner's video. */
object BannerHelper {
    private const val LAST_POPUP_DAY_KEY = "banner_popup_day"

    /** Once a day: true when no popup was shown today, and marks today as shown. */
    fun shouldShowPopup(): Boolean {
        val today = DateFormatter.today()
        if (KvStore.getString(LAST_POPUP_DAY_KEY, "") == today) return false
        // Writing the day before returning true means the check itself uses up the day: a second
        // call on the same day returns false even if the caller never showed the popup.
        KvStore.putString(LAST_POPUP_DAY_KEY, today)
        return true
    }

    fun show(context: Context, items: List<VideoHomeBannerInfo>): Dialog {
        val dialog = Dialog(context)
        val binding = BannerBinding.inflate(LayoutInflater.from(context))
        // ArrayList(items) copies the list, so later changes to items don't reach the carousel.
        binding.banner.setAdapter(ImageBannerAdapter(ArrayList(items)))
            .setIndicator(CircleIndicator(context))
            .setOnBannerListener { data, _ ->
                dialog.dismiss()
                // With a non-Activity context the tap only closes the dialog, because jump takes
                // an Activity.
                if (context is Activity) (data as VideoHomeBannerInfo).jump(context)
            }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }
}
