/*
 * Sets up process-wide services when the process starts: it stores itself for getInstance and
 * initializes MMKV. It then lets an API_HOST system property, or otherwise an environment variable
 * of that name, replace the API host. The instance owns the app view model, the auto-pay store and
 * the delete dialog. The companion object holds analytics, the main-screen controller, the
 * activity registry and the user presenter, all created when the class loads. The nested
 * presenters attach Unit as their host because they serve no single screen.
 */
package com.cydarex.cydarex

import analytics.Analytics
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.TitledContentBinding
import app.data.ApiConstants
import app.data.UserInfoStore
import com.android.baselib.network.BasePresenter
import com.cydarex.cydarex.entity.AutoPayVideoChapter
import com.cydarex.cydarex.entity.SimpleReturn
import com.tencent.mmkv.MMKV
import main.MainPresenter
import main.MainViewModel
import storage.KvStore

/**
 * The application: the key-value store, the API host setting (API_HOST, environment or system
 * property), analytics, the app-wide view model, the auto-pay store and the dialog manager.
 */
class MyApplication : Application() {

    private val appViewModel = AppViewModel()
    private val autoPayDao = AutoPayDao()
    private val dialogManager = DialogManager()

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        (System.getProperty("API_HOST") ?: System.getenv("API_HOST"))?.let { ApiConstants.host = it }
    }

    fun getAppViewModel(): AppViewModel = appViewModel
    fun getAutoPayDao(): AutoPayDao = autoPayDao
    fun getDialogManager(): DialogManager = dialogManager
    fun getAppContext(): Context = applicationContext

    /** The auto-pay choice per video, kept in the key-value store. */
    class AutoPayDao {
        /**
         * Reads a key built from the video id, so video 42 reads auto_pay_42; a missing entry
         * gives 0, which is not auto-pay.
         */
        fun findId(videoId: Int) = AutoPayVideoChapter(videoId, KvStore.getInt("auto_pay_$videoId", 0))

        /**
         * Overwrites any earlier choice for the same video, because the key depends only on
         * videoId.
         */
        fun insert(item: AutoPayVideoChapter) = KvStore.put("auto_pay_${item.videoId}", item.isAuto)
    }

    /** Reloads the user from the server into UserInfoStore and the app view model. */
    class UserViewModel : BasePresenter<Unit>() {
        /**
         * Attaching Unit lets call run without a screen, and the callbacks ignore that host.
         */
        init { attach(Unit) }

        fun refreshUserInfo() {
            call<UserInfo>(ApiConstants.PERSON_QUERY_INFO) { _, info ->
                info.setLogin(true)
                UserInfoStore.saveUserInfo(info)
                // Publishes what UserInfoStore returns after saving, so observers see the same
                // user that later reads of the store give.
                getInstance().appViewModel.userInfo.value = UserInfoStore.getUserInfo()
            }
        }
    }

    class DialogManager : BasePresenter<Unit>() {
        init { attach(Unit) }

        /** Asks before removing the ids from the user's shelf; after the server removed them, calls back. */
        fun showDeleteConfirmDialog(activity: Activity, ids: String, onDeleted: (View) -> Unit) {
            val binding = TitledContentBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
            binding.titleText.setText(R.string.delete_title)
            binding.contentText.setText(R.string.delete_content)
            binding.leftButton.setOnClickListener { dialog.dismiss() }
            // The dialog stays open until the server answers; on a failed call it stays open,
            // because the callback runs only on success.
            binding.rightButton.setOnClickListener { view ->
                call<SimpleReturn>(ApiConstants.DEL_MOVIE_MINE, "ids" to ids) { _, _ ->
                    dialog.dismiss()
                    // view is the tapped confirm button.
                    onDeleted(view)
                }
            }
            dialog.show()
        }
    }

    /** Keeps the main screen's presenter and view model for the rest of the app. */
    class Controller {
        var mainPresenter: MainPresenter<MainActivity>? = null
        var mainViewModel: MainViewModel? = null

        fun setPresenter(p: MainPresenter<MainActivity>) { mainPresenter = p }
        fun setViewModel(vm: MainViewModel) { mainViewModel = vm }
        fun onMainResume() {}
    }

    class ActivityRegistry {
        var main: MainActivity? = null

        fun setMainActivity(activity: MainActivity) { main = activity }
    }

    fun interface VideoLoadCallback {
        fun load()
    }

    companion object {
        /**
         * Set in onCreate; getInstance before that throws, because the property is lateinit.
         */
        private lateinit var app: MyApplication
        private val analytics = Analytics()
        private val controller = Controller()
        private val activityRegistry = ActivityRegistry()
        private val userViewModel = UserViewModel()

        /** After an automatic purchase: reload the user, whose coins changed. */
        val videoLoadCallback = VideoLoadCallback { userViewModel.refreshUserInfo() }

        @JvmStatic fun getInstance(): MyApplication = app
        @JvmStatic fun getAnalytics(): Analytics = analytics
        @JvmStatic fun controller(): Controller = controller
        @JvmStatic fun activityRegistry(): ActivityRegistry = activityRegistry
        @JvmStatic fun getUserViewModel(): UserViewModel = userViewModel
    }
}
