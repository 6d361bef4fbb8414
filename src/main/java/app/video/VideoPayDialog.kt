package app.video

import app.adapter.ChapterActions
import banner.BannerHelper
import app.data.UserInfoStore
import app.databinding.VideoPayBinding
import app.util.HostContainer
import app.util.ImageTransforms
import storage.KvStore
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.entity.AutoPayVideoChapter
import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.cydarex.cydarex.ui.LoginActivity
import com.cydarex.cydarex.ui.RechargeActivity
import com.cydarex.cydarex.ui.VIPActivity
import com.cydarex.cydarex.ui.VideoPlayerActivity

/**
 * Bottom sheet that sells one chapter of a video. It offers buying with coins, opening VIP,
 * cancelling and switching auto-pay on or off. Every network call goes through the host's
 * purchaseRequester, so the host activity must be a VideoPlayerActivity or the casts throw.
 * Results go back through chapterSelectListener, payResultListener and finishListener.
 */
class VideoPayDialog(
    val video: VideoChapter,  // 要购买的章节
    private val chapterSelectListener: ChapterActions.ChapterClickListener?,  // 选集监听
    private val payResultListener: ChapterActions.PayResultListener?,  // 支付结果监听
    private val startIndex: Int?,
    private val chapterIndex: Int?,
    private val needFinish: Boolean,
    private val finishListener: VideoPlayerFragment2.OnUnlockListener?,
    val isVipChapter: Boolean
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    lateinit var videoPayBinding: VideoPayBinding
    /**
     * Stays null until the getBannerList callback fills it. onPrevChapterClick then skips the
     * banner step and dismisses.
     */
    private var bannerList: List<VideoHomeBannerInfo>? = null
    /**
     * Loaded in both onViewCreated and onResume. onBuyClick compares its coins with the chapter
     * price.
     */
    lateinit var userInfo : UserInfo
    /**
     * Read from the auto-pay DAO for this video. A value of 1 shows the checked auto-pay view, and
     * anything else shows the unchecked one.
     */
    var autoPayStatus = 0  // 自动购买状态
    /**
     * Filled by the video detail callback. While it is still empty, onResume resets the title to
     * the chapter title.
     */
    var videoName = ""
    // 1 自动购买 2 取消自动购买
    private var mode = 2
    // 是否需要再展示banner
    var needCheckPayBanner = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //先要设置对话框主题
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        videoPayBinding = VideoPayBinding.inflate(inflater, container, false)

        return videoPayBinding.root
    }

    /**
     * Runs on every return to the sheet. It reloads the banner list and user info so the balance
     * shows the latest coins.
     */
    override fun onResume() {
        super.onResume()
        loadBannerList()
        userInfo = UserInfoStore.getUserInfo()
        if (videoName.isEmpty()) videoPayBinding.tvTitle.text = video.title
        // 账户余额
        videoPayBinding.tvBalance.text = userInfo.coins
       // The price is the raw coin count followed by the coins label, for example 30 followed by
       // that string.
       videoPayBinding.tvPrice.text = video.coins.toString() + getString(R.string.coins)
    }

    /**
     * Sizes the sheet after the dialog window exists. On a 2400 px screen the height becomes 960
     * and the peek height 1800, and the state is then forced to expanded.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = this.dialog
        val bottomSheet =
            dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams

        //设置弹窗高度为屏幕高度的2/5
        layoutParams?.height = Resources.getSystem().displayMetrics.heightPixels * 2 / 5
        bottomSheet?.layoutParams = layoutParams
        // The window must hold the bottom sheet (design_bottom_sheet), or this line throws.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // With hiding off, the sheet can't be swiped away and stays up until dismiss is called.
        behavior.setHideable(false)
        // 屏幕高度的3/4
        behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels * 3 / 4)
        //初始展开状态
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Wires the sheet: title lookup, button images, the auto-pay state, the VIP/buy button
     * visibility, the texts and the click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 视频信息
        (requireActivity() as VideoPlayerActivity).purchaseRequester.fetchVideoDetail(video.video_id) { _, result ->
            videoName = result.name
            // The episode number is shown 1-based, so chapterIndex 2 gives episode 3. The title is
            // also set to video.title further below, so this text replaces it whenever the
            // callback runs after that.
            videoPayBinding.tvTitle.text = videoName + "·" + "第${chapterIndex?.let { it+ 1 }}集"
        }

        // A single rounded-corner transform with radius 12 is shared by both button image loads.
        val transform = ImageTransforms.roundedCorners(videoPayBinding.btnBuy.context, 12)
        Glide.with(videoPayBinding.ivVip)
            .asBitmap().load(R.mipmap.open_vip_btn)
            .placeholder(R.mipmap.placeholder_logo_img)
            .apply(transform).into(videoPayBinding.ivVip)
        Glide.with(videoPayBinding.ivBuy)
            .asBitmap().load(R.mipmap.buy_btn)
            .placeholder(R.mipmap.placeholder_logo_img)
            .apply(transform).into(videoPayBinding.ivBuy)

        // This is a per-user flag stored under user id + "open_all_auto_pay". True gives mode 1,
        // which makes a successful purchase also turn on auto-pay for this video.
        mode = if (KvStore.mmkv().decodeBool(UserInfoStore.getId() + "open_all_auto_pay")) 1 else 2
        // This value only picks which auto-pay checkbox view is shown. mode, not this value,
        // decides what a purchase syncs.
        autoPayStatus =
            MyApplication.getInstance().getAutoPayDao().findId(
                video.video_id)
                .isAuto()
        userInfo = UserInfoStore.getUserInfo()
        KvStore.mmkv().decodeBool(UserInfoStore.getId() + "video_auto_pay_opened", false)
        
        // An _is_vip value of 1 forces the buy button visible, 2 keeps the layout as it is, and
        // any other value hides the VIP button.
        when (video._is_vip) {
            1 -> { videoPayBinding.btnBuy.setVisibility(View.VISIBLE) }
            2 -> { }
            else -> { videoPayBinding.btnVip.setVisibility(View.GONE) }
        }

        // 自动购买状态
        if(autoPayStatus == 1){ // 已开启
            videoPayBinding.autoPayChecked.visibility = View.VISIBLE
            videoPayBinding.autoPayUnchecked.visibility = View.GONE
        }else{ // 未开启
            videoPayBinding.autoPayUnchecked.visibility = View.VISIBLE
            videoPayBinding.autoPayChecked.visibility = View.GONE
        }

        videoPayBinding.tvTitle.text = video.title
        // 账户余额
        videoPayBinding.tvBalance.text = userInfo.coins
        videoPayBinding.tvPrice.text = video.coins.toString() + getString(R.string.coins)
        // The cancel button goes through onPrevChapterClick, which may show a banner instead of
        // closing.
        videoPayBinding.btnBuy.setOnClickListener { onBuyClick(it) }
        videoPayBinding.btnVip.setOnClickListener { onVipClick(it) }
        videoPayBinding.btnCancel.setOnClickListener { onPrevChapterClick(it) }
        videoPayBinding.autoPayUnchecked.setOnClickListener { onEnableAutoPayClick(it) }
        videoPayBinding.autoPayChecked.setOnClickListener { onDisableAutoPayClick(it) }

    }

    // 获取banner列表
    fun loadBannerList() {
        (requireActivity() as VideoPlayerActivity).purchaseRequester.getBannerList { _, result ->
            bannerList = result.items
        }
    }

    /**
     * An empty list shows nothing.
     */
    fun showBannerDialog(item :List<VideoHomeBannerInfo>) {
        if (item.size > 0) {
            BannerHelper.show(requireContext(), item)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A user who is not logged in is sent to login and the sheet stays open. A balance below the
     * price dismisses the sheet and opens recharge. Otherwise the chapter is bought.
     */
    private fun onBuyClick(view: View) {
        if (!UserInfoStore.isLoggedIn()) {
            requireActivity().startActivity(Intent(requireContext(), LoginActivity::class.java))
            return
        }
        // 余额不足跳至充值
        if (video.coins > userInfo.coins.toInt()) {
            // The balance is held as text and parsed here. For example, a price of 30 against
            // coins "20" leads to recharge.
            dismiss()
            RechargeActivity.start(context, video.video_id,video.id, 1,)
            return
        }

        (requireActivity() as VideoPlayerActivity).showProgressDialog()
        // 购买请求
        (requireActivity() as VideoPlayerActivity).purchaseRequester.buyChapter(video.id) { _, info ->
            MyApplication.getInstance().getAppViewModel().getShowProgressDialog().setValue(false)
            // The progress dialog is hidden before this check, so it closes on success and on
            // failure. Any status other than "success" only shows info.desc as a toast and leaves
            // the sheet open.
            if (info.status.equals("success")) {
                // 支付成功
                MyApplication.getUserViewModel().refreshUserInfo()
                // 同步自动购买状态
                if(mode == 1){
                    (requireActivity() as VideoPlayerActivity).purchaseRequester.setAutoPay(
                        video.video_id,
                        mode) { _ ->
                        MyApplication.getInstance().getAutoPayDao().insert(
                            AutoPayVideoChapter(
                                video.video_id,
                                1
                            )
                        )
                    }
                }
                // The sheet is dismissed before the listeners run. chapterIndex!! is evaluated
                // only when payResultListener is non-null, so a caller passing that listener must
                // also pass chapterIndex.
                dismiss()
                if (needFinish) finishListener?.onUnlocked()
                payResultListener?.onPaySuccess(chapterIndex!!, isVipChapter)
            } else HostContainer.showToast(info.desc)
        }
    }

    /**
     * Same login gate as buying. The sheet stays open while the VIP screen starts.
     */
    private fun onVipClick(view: View) {
        if (!UserInfoStore.isLoggedIn()) {
            requireActivity().startActivity(Intent(requireContext(), LoginActivity::class.java))
            return
        }
        VIPActivity.start(context, video.video_id, video.id, 1, video._is_vip)
    }

    /**
     * The first tap with a non-empty banner list shows the banner and keeps the sheet open.
     * needCheckPayBanner then blocks the banner, so a later tap closes the sheet.
     */
    private fun onPrevChapterClick(view: View) {
        // 尝试显示banner
        bannerList?.let {
            if (it.isNotEmpty() && needCheckPayBanner) {
                needCheckPayBanner = false
                showBannerDialog(it)
                return
            }
        }
        // The sheet is dismissed first. No chapter is selected when chapterIndex is null, or when
        // no index is stored and needFinish is false.
        dismiss()
            // 查询当前播放的索引
            val currentVideoIndex =
                KvStore.mmkv().decodeInt(
                    UserInfoStore.getId() +
                            video.video_id +
                            "chapterNum",
                    0
                )
            // The index stored under user id + video id + "chapterNum" (default 0) wins over
            // chapterIndex. It is 1-based, so a stored 5 (index 4) selects index 3, the chapter
            // before. Only when it is 0 and needFinish is set does chapterIndex - 1 get used.
            if (chapterIndex != null) {
                if (currentVideoIndex != 0){// 播放过视频 选前一集
                    chapterSelectListener?.onChapterClick(currentVideoIndex - 2, null)
                }else if (needFinish){
                    chapterSelectListener?.onChapterClick(chapterIndex - 1, null)
                }
            }
    }

    /**
     * Sets mode to 1 so a later purchase also syncs auto-pay. The DAO records 1 only in the server
     * callback, while the checkbox swaps at once without waiting.
     */
    private fun onEnableAutoPayClick(view: View) {
        MyApplication.getAnalytics().onEvent("自动购买勾选量")
        mode = 1
        // 同步自动购买状态
        (requireActivity() as VideoPlayerActivity).purchaseRequester.setAutoPay(
            video.video_id,
            mode) { _ ->
            MyApplication.getInstance().getAutoPayDao().insert(
                AutoPayVideoChapter(
                    video.video_id,
                    1
                )
            )
        }
        view.setVisibility(View.GONE)
        videoPayBinding.autoPayChecked.visibility =View.VISIBLE
    }

    /**
     * Sets mode to 2, so a purchase made afterwards no longer turns auto-pay back on. The DAO
     * records 0 for this video when the server call returns.
     */
    private fun onDisableAutoPayClick(view: View) {
        mode = 2
        (requireActivity() as VideoPlayerActivity).purchaseRequester.setAutoPay(
            video.video_id,
            mode) { _ ->
            MyApplication.getInstance().getAutoPayDao().insert(
                AutoPayVideoChapter(
                    video.video_id,
                    0
                )
            )
        }
        view.setVisibility(View.GONE)
        videoPayBinding.autoPayUnchecked.setVisibility( View.VISIBLE)
    }

}
