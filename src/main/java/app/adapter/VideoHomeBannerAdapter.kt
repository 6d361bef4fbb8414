/*
 * Supplies one row holding an auto-looping image banner tied to the given activity's lifecycle.
 * onCreateViewHolder inflates the row, keeps its binding and wires the banner; onBindViewHolder
 * then pushes the current banners list. A banner tap refreshes the app-wide user info when the
 * user is logged in, then passes the activity to the banner's jump.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.UserInfoStore
import app.databinding.BannerBinding
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class VideoHomeBannerAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<VideoHomeBannerAdapter.BannerViewHolder>() {
    lateinit var binding: BannerBinding

    /**
     * The same list object goes to ImageBannerAdapter and to setDatas, so after changing it,
     * callers must rebind the row for the banner to show it.
     */
    var banners: ArrayList<VideoHomeBannerInfo> = ArrayList()

    inner class BannerViewHolder(val binding: BannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Needs binding to be set already, which is why onCreateViewHolder assigns it before calling
     * this.
     */
    fun setupBanner() {
        binding.banner.addBannerLifecycleObserver(activity).setAdapter(
            ImageBannerAdapter(
                banners
            )
        ).setIndicator(CircleIndicator(activity)).setIndicatorNormalColorRes(
            R.color.base_white_50
        ).setIndicatorSelectedColorRes(R.color.base_white).isAutoLoop(true)
        binding.banner.adapter.setOnBannerListener(object :
            OnBannerListener<VideoHomeBannerInfo> {
            override fun OnBannerClick(bannerInfo: VideoHomeBannerInfo?, position: Int) {
                val userInfo: UserInfo = UserInfoStore.getUserInfo()
                // Only a logged-in user's info goes into the view model; otherwise only the jump
                // runs.
                if (userInfo.isLogin()) {
                    MyApplication.getInstance().getAppViewModel().userInfo
                        .setValue(userInfo)
                }
                bannerInfo?.jump(activity)
            }

        })
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Uses the adapter-level binding, which with a single row is the one onCreateViewHolder
        // created.
        binding.banner.setDatas(banners)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BannerViewHolder {
        binding = BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        setupBanner()
        return BannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
