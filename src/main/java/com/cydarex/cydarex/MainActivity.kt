/*
 * Hosts the app's main three-tab screen and routes startup links and referrer data to the video
 * player. A ViewPager2 of fragments is kept in step with a TabLayout: tab selection moves the
 * pager, and page changes select the matching tab. On create, a stored referrer string and a
 * deferred app link can each supply a sysId, which is saved under "sysId" and can open a video. In
 * onSetup the tabs are built, then the service config loads, which in turn loads the home banner
 * popup. The companion holds the running instance plus callback helpers that take the activity
 * explicitly.
 */
package com.cydarex.cydarex

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import applink.DeferredAppLink
import banner.BannerHelper
import base.LoadingHost
import callback.DataCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.tabs.TabLayout
import com.cydarex.cydarex.entity.ServiceConfig
import com.cydarex.cydarex.entity.TabInfo
import com.cydarex.cydarex.entity.UtmContent
import com.cydarex.cydarex.entity.UtmSource
import com.cydarex.cydarex.entity.VideoDetailInfo
import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.cydarex.cydarex.ui.VideoPlayerActivity
import app.data.ServiceConfigStore
import app.data.UserInfoStore
import databinding.ActivityMainBinding
import databinding.TabItemBinding
import main.MainPresenter
import main.MainViewModel
import sdk.SdkSetup
import storage.KvStore
import util.JsonHelper
import util.StatusBarHelper
import video.MainPagerAdapter
import video.ThirdTabFragment
import app.video.VideoGuangChangFragment
import app.video.VideoShelfFragment

class MainActivity : LoadingHost<MainPresenter<MainActivity>, ActivityMainBinding>(R.layout.activity_main) {

    companion object {
        /**
         * Set in registerWithApp and cleared in onDestroy, so other code can reach the running
         * main screen through current().
         */
        var instance: MainActivity? = null

        @JvmStatic
        fun current(): MainActivity? = instance

        private fun saveUserInfo(userInfo: UserInfo?) = UserInfoStore.saveUserInfo(userInfo!!)

        /**
         * A frequency of 0 shows the banners every time; any other value leaves it to
         * BannerHelper.shouldShowPopup. For example, frequency 0 with two items shows both at
         * once.
         */
        private fun handleBannerList(
            homePopupFrequency: Int,
            activity: MainActivity,
            info: BaseListInfo<VideoHomeBannerInfo>
        ) {
            val items = info.items
            if (homePopupFrequency == 0) {
                activity.showBanner(items!!)
            } else if (BannerHelper.shouldShowPopup()){
                activity.showBanner(items!!)
            }
        }

        private fun storeSysId(activity: MainActivity, info: UserInfo) {
            KvStore.put("sysId", info.sys_id)
        }

        /**
         * Order must match tabInfos, because the tab at index i drives page i.
         */
        private fun createFragments(): List<Fragment> {
            return listOf(VideoShelfFragment(), VideoGuangChangFragment(), ThirdTabFragment())
        }

        /**
         * The config is saved before the update dialog and popup use it; the !! throws if the
         * callback delivers null.
         */
        private fun onServiceConfigLoaded(activity: MainActivity, config: ServiceConfig?) {
            ServiceConfigStore.saveConfig(config!!, activity)
            config.showUpdateDialog(activity)
            activity.showHomePopup(config.home_popup_frequency)
        }

        private fun openVideoFromUtm(
            source: UtmSource, activity: MainActivity,
            innerActivity: MainActivity, info: VideoDetailInfo
        ) {
            try {
                // A chapterId of 0 means no chapter, so null is passed instead of 0.
                if (source.chapterId==0){
                    VideoPlayerActivity.start(activity, source.videoId, info.thumb,null,info.name,true)
                }else{
                    VideoPlayerActivity.start(activity, source.videoId, info.thumb,source.chapterId,info.name,true)
                }

            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        // Returns the sysId re-read from storage after the deep link was handled.
        private fun handleAppLinkData(
            activity: MainActivity, androidId: String?,
            sysId: Int,
            appLinkData: DeferredAppLink?
        ): Int {

            val targetUri: Uri? = appLinkData?.getTargetUri()
            val currentUri: Uri? = activity.intent?.data
            val action: String? = activity.intent?.action

            Log.e(activity.getLogTag(), "onCreate: AppLinkData, targetUri=$targetUri, data=$currentUri, action=$action")

            // The deferred link's target wins over the launch intent's data
            val finalUri = targetUri ?: activity.intent?.data
            // The !! throws when ANDROID_ID could not be read.
            activity.handleDeepLink(finalUri, androidId!!, sysId)

            // Re-read because handleDeepLink may have just stored a sysId taken from the link's
            // "source" parameter.
            val updatedSysId = KvStore.getInt("sysId", 0)
            activity.getPresenter().uploadSysId(updatedSysId.toString())
            return updatedSysId
        }

    }

    /**
     * Lazy so the fragments are created on first use in initTabs, not at construction.
     */
    val fragments by lazy { createFragments() }
    /**
     * Filled in initTabs; the listeners index it by tab position, so it must hold an entry for
     * every tab before any selection event fires.
     */
    val tabInfos = ArrayList<TabInfo>()

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        // Uses setCurrentItem without animation. That fires onPageSelected, whose select() on the
        // already-selected tab does not re-enter this method, which stops the loop.
        override fun onTabSelected(tab: TabLayout.Tab) {
            getBinding().viewPager.setCurrentItem(tab.position, false)
            updateTabIcon(tab, true, tabInfos[tab.position])
            // Position 2 maps to an empty name, so selecting it sends no analytics event.
            val text: String? = when (tab.position) {
                0 -> "追剧点击量"
                1 -> "广场点击量"
                2 -> ""
                3 -> "我的点击量"
                else -> ""
            }
            text?.let {
                if (it.isNotEmpty()) {
                    MyApplication.getAnalytics().onEvent(it)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabIcon(tab, false, tabInfos[tab.position])
        }


        override fun onTabReselected(tab: TabLayout.Tab) {}
    }
    /**
     * Keeps the tab strip in step when the pager changes page in code, since swiping is turned off
     * in initTabs.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val tabAt = getBinding().tabLayout.getTabAt(position)
            tabAt?.select()
        }
    }

    /**
     * Both states change the same ImageView; only the resource differs (selimage_src or
     * nolimage_src).
     */
    fun updateTabIcon(tab: TabLayout.Tab, isSelect: Boolean, tabInfo: TabInfo) {
        if (isSelect) {
            val view = tab.customView
            view?.findViewById<ImageView>(R.id.jtv1_)?.setImageResource(tabInfo.selimage_src)
        } else {
            val view = tab.customView
            view?.findViewById<ImageView>(R.id.jtv1_)?.setImageResource(tabInfo.nolimage_src)
        }
    }

    /**
     * An empty list shows nothing.
     */
    fun showBanner(item: List<VideoHomeBannerInfo>) {
        if (item.size > 0) {
            BannerHelper.show(this, item)
        }

    }

    private fun showHomePopup(home_popup_frequency: Int) {
        getPresenter().loadHomeBanners { _, info ->
            handleBannerList(home_popup_frequency, this, info)
        }

    }

    /**
     * Hands this activity's presenter and a ViewModel to the application controller, so code
     * outside the activity can reach them.
     */
    override fun bindAppComponents() {
        val viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        MyApplication.controller().setPresenter(getPresenter())
        MyApplication.controller().setViewModel(viewModel)
    }

    private fun syncSysIdToServer(sysId: String) {
        getPresenter().updateUserInfo("sysId", sysId) { activity, info ->
            storeSysId(activity, info)
        }
    }

    override fun registerWithApp() {
        instance = this
        MyApplication.activityRegistry().setMainActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is cleared only if it still points here, so a newer instance that has
        // already registered is kept.
        if (instance === this) instance = null
        MyApplication.activityRegistry().apply { if (main === this@MainActivity) main = null }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sysId of 0 means none is known yet; the referrer and link paths below only fill it in
        // from that state.
        var sysId =  KvStore.getInt("sysId", 0)
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        SdkSetup.setEnabled(true)
        SdkSetup.initialize()
        // substringAfter returns the whole string when "utm_content=" is absent, so the JSON check
        // below runs either way.
        val utmContent = KvStore.getString("google_deep", "")?.substringAfter("utm_content=")
        if (utmContent != null) {
            if (utmContent.contains("sysId")) {
                try {
                    val source = JsonHelper.fromJson(utmContent, UtmContent::class.java).source
                    // An already stored sysId wins; in that case the referrer is ignored and no
                    // video is opened.
                    if (sysId == 0) {
                        sysId = source.sysId
                        KvStore.put("sysId", sysId)
                        if (UserInfoStore.isLoggedIn()) {
                            syncSysIdToServer(sysId.toString())
                        }
                        if (source.videoId != 0) {
                            getPresenter().loadVideoDetail(source.videoId) { activity, info ->

                                openVideoFromUtm(source, this, activity, info)
                            }

                        }

                        if (source.bookId != 0) {

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.d("test", "nono")
            }
        }
        // The callback writes its result back into the captured sysId, so later reads in this
        // closure see the re-read value.
        DeferredAppLink.fetch(this) { appLinkData ->
            sysId = handleAppLinkData(this, androidId, sysId, appLinkData)
        }

    }

    override fun onResume() {
        super.onResume()
        MyApplication.controller().onMainResume()
        if (UserInfoStore.isLoggedIn()){
            // saveUserInfo uses !!, so a null result throws instead of clearing the stored user.
            getPresenter().loadUserInfo(DataCallback { info ->
                saveUserInfo(info)
            })
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        initTabs(savedInstanceState)
        // Runs after initTabs, so the update dialog and the banner popup appear over tabs that are
        // already built.
        getPresenter().loadServiceConfig(DataCallback { config ->
            onServiceConfigLoaded(this, config)
        })
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so the color is reapplied whenever the screen returns to the
        // foreground.
        window.statusBarColor = resources.getColor(R.color.status_bar)
        StatusBarHelper.setup(this)
    }

    override fun onSetupDone() {
    }

    fun createTabView(tabInfo: TabInfo): View {
        // Inflated with no parent; the TabLayout later attaches it as the tab's custom view.
        val inflate = LayoutInflater.from(applicationContext).inflate(R.layout.tab_item, null)
        val binding = DataBindingUtil.bind<TabItemBinding>(inflate)
        binding?.setTabInfo(tabInfo)
        // INVISIBLE keeps the icon's space, so tabs with and without titles keep the same layout.
        if (tabInfo.title.equals("")) {
            binding?.tabIcon?.visibility = View.INVISIBLE
        } else {
            binding?.tabIcon?.visibility = View.VISIBLE
            binding?.tabIcon?.setImageResource(tabInfo.nolimage_src)
        }

        return inflate
    }

    private fun selectTab(position: Int) {
        // select() fires tabSelectedListener, which moves the pager and logs the event; the icon
        // is also set here directly.
        getBinding().tabLayout.getTabAt(position)?.select()
        getBinding().tabLayout.getTabAt(position)?.customView?.findViewById<ImageView>(R.id.jtv1_)?.setImageResource(tabInfos[position].selimage_src)
    }

    private fun openVideoFromUri(uri: Uri) {
        val videoId = uri.getQueryParameter("videoId")
        val chapterId = uri.getQueryParameter("chapterId")


        // A missing, empty or non-numeric videoId opens nothing. A missing, empty or non-numeric
        // chapterId opens the video without a chapter.
        if (videoId?.toIntOrNull() != null) {

            if (chapterId?.toIntOrNull() == null) {
                // parseInt cannot throw here because toIntOrNull has already succeeded. For
                // example, ?videoId=12&chapterId=x starts video 12 with no chapter.
                VideoPlayerActivity.start(this, Integer.parseInt(videoId),null, null,null,true)
            } else {
                VideoPlayerActivity.start(this, Integer.parseInt(videoId),null, Integer.parseInt(chapterId),null,true)
            }
        }
    }

    private fun handleDeepLink(uri: Uri?,  androidId: String,sysId: Int) {
        if (uri != null) {
            // Every launch reports a link; a null URI is reported as an empty string.
            getPresenter().reportDeepLink(androidId, uri.toString())
            val sysIdString = uri.getQueryParameter("source")

            // The "source" query parameter carries the sysId. It is stored only when it is an
            // integer and none was known at startup. For example, ?source=42 with sysId 0 stores 42.
            if (sysIdString?.toIntOrNull() != null && sysId == 0) {
                KvStore.put("sysId", Integer.parseInt(sysIdString))
                if (UserInfoStore.isLoggedIn()) {
                    syncSysIdToServer(sysIdString)
                }

            }
            // The video opens whether or not the sysId was stored.
            openVideoFromUri(uri)
        } else {
            getPresenter().reportDeepLink(androidId, "")
        }
    }

    private fun initTabs(savedInstanceState: Bundle?) {
        val titles = resources.getStringArray(R.array.tab_titles)
        getBinding().viewPager.adapter = MainPagerAdapter(this, fragments)
        val viewPager = getBinding().viewPager
        // Keeps that many off-screen pages alive on each side, so switching tabs does not rebuild
        // fragments.
        viewPager.offscreenPageLimit = titles.size
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        val tabLayout = getBinding().tabLayout
        // Swiping is turned off, so only tab taps and code change the page.
        viewPager.isUserInputEnabled = false
        tabInfos.addAll(
            arrayOf(
                TabInfo(getString(R.string.tab_shelf), R.mipmap.tab_shelf_selected, R.mipmap.tab_shelf),
                TabInfo(getString(R.string.tab_square), R.mipmap.tab_square_selected, R.mipmap.tab_square),
                TabInfo(getString(R.string.tab_mine), R.mipmap.tab_mine_selected, R.mipmap.tab_mine),

                )
        )

        // Assumes exactly three tabInfos and three fragments, one per tab.
        for (position in 0..2) {

            tabLayout.addTab(tabLayout.newTab())
            tabLayout.getTabAt(position)?.customView = createTabView(tabInfos[position])
        }
        // Added after the tabs exist, so the automatic selection of the first added tab sends no
        // event.
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // The screen opens on the middle tab, index 1, rather than the first.
        selectTab(1)

    }
}
