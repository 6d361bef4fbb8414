/*
 * Plays one chapter from a list of video chapters, after first making sure the user may watch it.
 * onCreateView inflates the binding, onViewCreated reads the page arguments and picks the chapter,
 * and each onResume calls startPlayback, which runs checkHadPurchased. That method plays the
 * video, buys it automatically or shows a pay dialog, and the dialog's OnUnlockListener sets
 * isUnlocked and restarts the check so the server confirms access. onPause, onStop and onDestroy
 * call pausePlayer, which sets isPaused so late callbacks do nothing, saves the item index and
 * releases the player. The host activity must be a VideoPlayerActivity, since purchase calls cast
 * to it.
 */
package app.video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.adapter.ChapterActions.ChapterClickListener
import app.adapter.ChapterActions.PayResultListener
import app.adapter.ChapterActions.ChapterStateListener
import app.data.UserInfoStore
import app.databinding.PlayerBinding

import com.bumptech.glide.Glide
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.entity.SimpleReturn
import com.cydarex.cydarex.ui.VideoPlayerActivity

class VideoPlayerFragment2(
    private val videos: ArrayList<VideoChapter>,
    private val videoPickedListener: ChapterClickListener,
    private val videoPayedListener: PayResultListener,
    private val playerViewClickListener: ChapterStateListener,
    private val viewPager2: ViewPager2
) : Fragment() {

    /**
     * Index into videos for this page; it stays null when the arguments have no "position" key,
     * and then no chapter is chosen.
     */
    private var position: Int? = null
    private var videoUrl: String? = null
    private var title: String? = null
    private var thumbUrl: String? = null
    private var videoId: Int? = null
    private var player: ExoPlayer? = null
    /**
     * seekWindow and seekPosition are passed to seekTo each time a new player is built;
     * pausePlayer updates seekWindow from the released player.
     */
    private var seekWindow: Int = 0
    private var seekPosition: Long = 0
    private var currentChapter: VideoChapter? = null
    private var payDialog: VideoPayDialog? = null
    private lateinit var viewBinding: PlayerBinding
    /**
     * Set by pausePlayer and cleared by startPlayback; the purchase callbacks check it so a result
     * that arrives after the page is paused neither shows a dialog nor starts playback.
     */
    private var isPaused = false
    /**
     * Once true, checkHadPurchased asks the server through checkVideoChapterUrl instead of
     * trusting the chapter's local isCanWatch flag.
     */
    private var isUnlocked = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.also {
            if (it.containsKey("position")) {
                position = it.getInt("position")
                videoUrl = it.getString("video_url")
                title = it.getString("title")
                thumbUrl = it.getString("thumb")
                videoId = it.getInt("videoId")

                // Throws if p is outside 0 until videos.size; with three chapters, position 2
                // picks the third.
                position?.also { p ->
                    currentChapter = videos[p]
                }
            }
        }

        // The thumbnail stays visible until the player reaches STATE_READY, which hides it.
        Glide.with(viewBinding.thumb).load(thumbUrl).into(viewBinding.thumb)

        viewBinding.player.controllerShowTimeoutMs = 2000
        viewBinding.player.controllerAutoShow = false //兩秒後隱藏控制
        // Taps on the player view go to playerViewClickListener, because the controller does not
        // auto-show.
        viewBinding.player.setOnClickListener { playerViewClickListener.onPlayerClick() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Chooses between playing, buying automatically and asking the user to pay; nothing happens
     * when currentChapter is null, apart from the control buttons being hidden at the end.
     */
    private fun checkHadPurchased() {
        val userInfo = UserInfoStore.getUserInfo()
        currentChapter?.also { chapter ->

            if (isUnlocked) {
                (requireActivity() as VideoPlayerActivity).purchaseRequester.checkVideoChapterUrl(
                    chapter.id,
                    fun(result: VideoChapter) {
                        // The server reply may come back after the page was paused, so the result
                        // is ignored then.
                        if (!isPaused) {
                            if (!result.isCanWatch) {

                                // The dialog gets the previous and current indices;
                                // position?.minus(1) is null when position is null and -1 for the
                                // first chapter.
                                payDialog = VideoPayDialog(
                                    chapter,
                                    videoPickedListener,
                                    videoPayedListener,
                                    position?.minus(1),
                                    position,
                                    true,
                                    object: OnUnlockListener {
                                        // Setting isUnlocked first makes the restarted check go
                                        // through the server branch.
                                        override fun onUnlocked() {
                                            isUnlocked = true
                                            startPlayback()
                                        }
                                    },
                                    false
                                )
                                // The user cannot close the dialog with back or an outside tap, so
                                // it ends only through payment, dismissal by pausePlayer or its
                                // own buttons.
                                payDialog?.isCancelable = false
                                payDialog?.show(parentFragmentManager, null)
                            } else {
                                // 如果有解鎖過，拿到影片網址並播放
                                val newPlayer = ExoPlayer.Builder(requireContext()).build()
                                // A fresh player is built on each pass, because pausePlayer
                                // releases the previous one.
                                viewBinding.player.player = newPlayer
                                val mediaItem = MediaItem.fromUri(videoUrl.toString())
                                newPlayer.setMediaItem(mediaItem)
                                // Seeking before prepare restores the media item index saved by
                                // pausePlayer.
                                newPlayer.seekTo(seekWindow, seekPosition)
                                newPlayer.setPlayWhenReady(true)
                                newPlayer.prepare()
                                // Stored so pausePlayer can save the position and release this
                                // instance.
                                this.player = newPlayer
                                newPlayer.addListener(object : Player.Listener {

                                    override fun onPlaybackStateChanged(state: Int) {
                                        super.onPlaybackStateChanged(state)
                                        when(state) {
                                            Player.STATE_IDLE -> {
                                                // Only this server-checked branch handles
                                                // STATE_IDLE, letting the screen turn off once
                                                // nothing is loaded.
                                                viewBinding.player.keepScreenOn = false
                                            }
                                            Player.STATE_BUFFERING -> {
                                                viewBinding.progressBar.visibility = View.VISIBLE
                                            }
                                            Player.STATE_READY -> {
                                                viewBinding.progressBar.visibility = View.GONE
                                                viewBinding.thumb.visibility = View.GONE
                                            }
                                            Player.STATE_ENDED -> {
                                                position?.also {
                                                    // This advances to the next chapter unless this is
                                                    // the last one; with 5 videos, position 3 calls
                                                    // onChapterClick(4, chapter.id), while position 4
                                                    // does nothing. The id passed is that of the chapter
                                                    // that just ended.
                                                    if (it < videos.size - 1) {
                                                        videoPickedListener.onChapterClick(it+1, chapter.id)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    override fun onPlayerError(error: PlaybackException) {
                                        super.onPlayerError(error)
                                        // The message is a fixed string; no detail from the
                                        // PlaybackException is shown.
                                        Toast.makeText(this@VideoPlayerFragment2.context, "\u64ad\u653e\u932f\u8aa4", Toast.LENGTH_LONG).show()
                                    }
                                })
                            }
                        }
                    }
                )


            } else {
                if (!isPaused) {
                    // 檢查自動購買
                    if (!chapter.isCanWatch) {
                        // Auto-buy needs the auto-pay record for the chapter's video_id to have
                        // isAuto equal to 1 and the coins to be strictly more than the price; with
                        // 10 coins and a price of 10, the pay dialog is shown instead.
                        if (MyApplication.getInstance().getAutoPayDao().findId(chapter.video_id).isAuto == 1 && userInfo.coins.toInt() > chapter.coins) {
                            (requireActivity() as VideoPlayerActivity).showProgressDialog()
                            (requireActivity() as VideoPlayerActivity).purchaseRequester.buyChapter(
                                chapter.id,
                                fun(activity: VideoPlayerActivity, result: SimpleReturn) {
                                    // The loading indicator is hidden first. The chapter is then
                                    // marked unlocked so that startPlayback confirms it with the
                                    // server before playing, now or when the page resumes.
                                    MyApplication.getInstance().getAppViewModel().getShowProgressDialog().setValue(false)
                                    // The app-wide load callback is fired before the chapter is
                                    // marked unlocked.
                                    MyApplication.videoLoadCallback.load()
                                    isUnlocked = true
                                    if (!isPaused) startPlayback()
                                }
                            )
                        } else {
                            // This is the same dialog as in the server-checked branch, for users
                            // without auto-pay or with too few coins.
                            payDialog = VideoPayDialog(
                                chapter,
                                videoPickedListener,
                                videoPayedListener,
                                position?.minus(1),
                                position,
                                true,
                                object: OnUnlockListener {
                                    override fun onUnlocked() {
                                        isUnlocked = true
                                        startPlayback()
                                    }
                                },
                                false
                            )
                            payDialog?.isCancelable = false
                            payDialog?.show(parentFragmentManager, null)
                        }
                    } else {
                        // 如果有解鎖過，拿到影片網址並播放
                        val newPlayer = ExoPlayer.Builder(requireContext()).build()
                        viewBinding.player.player = newPlayer
                        val mediaItem = MediaItem.fromUri(videoUrl.toString())
                        newPlayer.setMediaItem(mediaItem)
                        newPlayer.seekTo(seekWindow, seekPosition)
                        newPlayer.setPlayWhenReady(true)
                        newPlayer.prepare()
                        this.player = newPlayer
                        // Unlike the server-checked branch, this listener has no STATE_IDLE case,
                        // so keepScreenOn is left untouched here.
                        newPlayer.addListener(object : Player.Listener {

                            override fun onPlaybackStateChanged(state: Int) {
                                super.onPlaybackStateChanged(state)
                                when(state) {
                                    Player.STATE_BUFFERING -> {
                                        viewBinding.progressBar.visibility = View.VISIBLE
                                    }
                                    Player.STATE_READY -> {
                                        viewBinding.progressBar.visibility = View.GONE
                                        viewBinding.thumb.visibility = View.GONE
                                    }
                                    Player.STATE_ENDED -> {
                                        position?.also {
                                            if (it < videos.size - 1) {
                                                // As above, this moves to the next index unless
                                                // position is already the last one.
                                                videoPickedListener.onChapterClick(it+1, chapter.id)
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onPlayerError(error: PlaybackException) {
                                super.onPlayerError(error)
                                Toast.makeText(this@VideoPlayerFragment2.context, "\u64ad\u653e\u932f\u8aa4", Toast.LENGTH_LONG).show()
                            }
                        })
                    }
                }
            }
        }

        // These buttons are hidden on every check, whichever branch ran, so moving between
        // chapters goes through the listeners rather than the player controls.
        viewBinding.player.setShowNextButton(false)
        viewBinding.player.setShowPreviousButton(false)
        viewBinding.player.setShowRewindButton(false)
        viewBinding.player.setShowFastForwardButton(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be set here before onViewCreated and startPlayback touch the lateinit
        // field; attachToParent is false because the fragment manager adds the view.
        viewBinding = PlayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // pausePlayer runs from onPause, onStop and onDestroy, so it can run several times for one
        // pause.
        pausePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts the whole access check again and builds a new player if watching is
        // allowed.
        startPlayback()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        pausePlayer()
    }

    private fun startPlayback() {
        isPaused = false
        // The progress bar stays visible until the new player reports STATE_READY.
        viewBinding.progressBar.visibility = View.VISIBLE
        checkHadPurchased()
    }


    private fun pausePlayer() {
        // The dialog is dismissed so it does not outlive the paused page; the next startPlayback
        // shows it again if the chapter is still locked.
        if (payDialog?.isVisible == true) {
            payDialog?.dismiss()
        }

        isPaused = true
        player?.also {
            // Only the media item index is saved here before the player is paused and released.
            seekWindow = it.currentMediaItemIndex
            val playWhenReady = it.playWhenReady
            it.setPlayWhenReady(playWhenReady)
            it.pause()
            it.release()
        }
    }

    /**
     * This is the callback given to VideoPayDialog; the fragment's implementation marks the
     * chapter unlocked and restarts playback.
     */
    interface OnUnlockListener {
        fun onUnlocked()
    }

}
