/*
 * Shows a full-screen video player. The companion start() packs the video id, thumbnail, chapter,
 * title and deeplink flag into an intent. initData reads them back, picks the chapter and adds a
 * VideoPlayerFragment to the container. initView notes the start time and keeps the screen on, and
 * onResume hides the system bars each time the screen returns. On destroy, a logged-in user's
 * whole minutes watched go through the presenter; progress-dialog visibility follows flags on the
 * app-wide view model.
 */
package com.cydarex.cydarex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.commit
import base.LoadingHost
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.R
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.entity.SimpleReturn
import com.tencent.mmkv.MMKV
import databinding.VideoPlayerBinding
import app.request.PurchaseRequester
import storage.KvStore
import app.data.UserInfoStore
import app.video.VideoPlayerFragment

class VideoPlayerActivity : LoadingHost<PurchaseRequester, VideoPlayerBinding>(R.layout.video_player) {

    var videoId: Int = 0
    var chapterId: Int = 0
    var isGoFromVideoShelf: Boolean = false
    var isGoFromDeeplink: Boolean = false
    var thumbUrl: String = ""
    var videoTitle: String = ""
    var startTimeMillis: Long = 0
    var endTimeMillis: Long = 0
    var wakeLock: PowerManager.WakeLock? = null
    lateinit var userInfo: UserInfo
    val chapters: ArrayList<VideoChapter> = ArrayList()
    /**
     * Gives the presenter under a typed name, so code holding this activity can reach the
     * requester's calls.
     */
    val purchaseRequester: PurchaseRequester get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen is rebuilt from its intent on every create (initData adds a fresh
        // VideoPlayerFragment), so the fragments it saved, which hold listeners and lists that
        // the framework can't give back, are not restored.
        super.onCreate(null)
    }

    override fun initData() {
        userInfo = UserInfoStore.getUserInfo()
        videoId = intent.getIntExtra("video_id", 0)
        // Kotlin's toString on a null String? gives the text "null", so a missing extra is stored
        // as that text, not as an empty string.
        thumbUrl = (intent.getStringExtra("thumb") as String?).toString()
        isGoFromVideoShelf = intent.getBooleanExtra("is_go_from_videoshelf", false)
        isGoFromDeeplink = intent.getBooleanExtra("is_go_from_deeplink", false)
        chapterId = intent.getIntExtra("chapter_id", 0)
        // 非深層連結開啟時，恢復上次觀看的章節
        if (!this.isGoFromDeeplink) {
            // The key joins the user id and the video id. A stored 0 counts as nothing saved, so
            // the intent's chapter stays.
            MMKV.defaultMMKV()?.getInt(UserInfoStore.getId() + this.videoId + " chapterId", 0)
                ?.takeIf { it != 0 }?.let { this.chapterId = it }
        }
        KvStore.get(UserInfoStore.getId() + "open_all_auto_pay")
        videoTitle = (intent.getStringExtra("title") as String?).toString()

        supportFragmentManager.commit {
            // Lets the fragment manager reorder and merge the operations of this transaction.
            setReorderingAllowed(true)
            add(
                R.id.video_player_container,
                VideoPlayerFragment.newInstance(videoId, chapterId)
            )
        }
    }

    override fun initView() {
        startTimeMillis = System.currentTimeMillis()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        wakeLock =
            (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "exoplayer:keep bright"
            )
    }

    fun hideSystemUi() {
        // Immersive sticky lets a swipe show the bars for a moment before they hide again. The
        // layout flags keep content sized as if the navigation bar were hidden, so it does not
        // jump when the bars toggle.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guests get no watch record.
        if (!UserInfoStore.isLoggedIn()) return
        endTimeMillis = System.currentTimeMillis()
        // 觀看滿一分鐘才記錄觀看時長
        val watchMinutes = (endTimeMillis - startTimeMillis) / 1000 / 60
        if (watchMinutes >= 1L) {
            // Start and end times are sent in epoch seconds, while the duration is in whole
            // minutes.
            presenter.recordWatchTime(
                chapterId,
                videoId,
                watchMinutes,
                startTimeMillis / 1000,
                endTimeMillis / 1000
            ) { activity, event -> onRecordSaved(activity, event) }
        }
    }

    private fun onRecordSaved(activity: VideoPlayerActivity, simpleReturn: SimpleReturn) {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    override fun initSavedInstance(savedInstanceState: Bundle?) {
    }

    override fun observeViewModel() {
        // observe(this) binds both observers to this activity's lifecycle, so they stop when it is
        // destroyed.
        MyApplication.getInstance().getAppViewModel().networkError.observe(this) { onNetworkErrorChanged(it) }
        MyApplication.getInstance().getAppViewModel().showProgressDialog.observe(this) { onProgressDialogChanged(it) }
    }

    private fun onNetworkErrorChanged(networkError: Boolean) {
        // A false value leaves the dialog as it is; only an error closes it.
        if (networkError) {
            dismissProgressDialog()
        }
    }

    private fun onProgressDialogChanged(show: Boolean) {
        if (show) showProgressDialog() else dismissProgressDialog()
    }

    companion object {
        fun start(
            context: Context?,
            videoId: Int,
            thumb: String?,
            chapterId: Int?,
            title: String?,
            isGoFromDeeplink: Boolean = false
        ) {
            // A null context or a videoId of 0 launches nothing. 0 is also the value initData
            // falls back to when the extra is missing.
            if (context != null && videoId != 0) {
                context.startActivity(Intent(context, VideoPlayerActivity::class.java).apply {
                    putExtra("video_id", videoId)
                    putExtra("thumb", thumb)
                    putExtra("chapter_id", chapterId)
                    putExtra("title", title)
                    putExtra("is_go_from_deeplink", isGoFromDeeplink)
                })
            }
        }
    }
}
