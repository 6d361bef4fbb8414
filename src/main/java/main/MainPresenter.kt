/*
 * Each method wraps one BasePresenter.call, made of a service constant, its parameters as
 * name-value pairs and a handler for the parsed answer. Some pass the caller's (V, result) handler
 * straight through. Two adapt it to a DataCallback that drops V, and two discard the answer
 * entirely.
 */
package main

import app.data.ApiConstants
import callback.DataCallback
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.entity.ServiceConfig
import com.cydarex.cydarex.entity.SimpleReturn
import com.cydarex.cydarex.entity.VideoDetailInfo
import com.cydarex.cydarex.entity.VideoHomeBannerInfo

/** The main screen's calls. */
class MainPresenter<V> : BasePresenter<V>() {

    fun loadServiceConfig(callback: DataCallback<ServiceConfig>) =
        call<ServiceConfig>(ApiConstants.COMMENCE_CONFIGURATION) { _, config -> callback.onData(config) }

    /**
     * The UserInfo is marked logged in before the callback sees it, so any answer of this call
     * counts as a login.
     */
    fun loadUserInfo(callback: DataCallback<UserInfo>) =
        call<UserInfo>(ApiConstants.PERSON_QUERY_INFO) { _, info -> callback.onData(info.apply { setLogin(true) }) }

    fun loadVideoDetail(videoId: Int, onData: (V, VideoDetailInfo) -> Unit) =
        call(ApiConstants.MOVIE_INFO, "video_id" to videoId, onData = onData)

    fun loadHomeBanners(onData: (V, BaseListInfo<VideoHomeBannerInfo>) -> Unit) =
        call(ApiConstants.MOVIE_HOME_BANNER, "position" to "popup", onData = onData)

    fun reportDeepLink(androidId: String, link: String) =
        call<SimpleReturn>(ApiConstants.MOVIE_HOME_VISITOR, "android_id" to androidId, "link" to link) { _, _ -> }

    /**
     * key becomes the parameter name, so updateUserInfo("sysId", "77") sends sysId=77.
     */
    fun updateUserInfo(key: String, value: String, onData: (V, UserInfo) -> Unit) =
        call(ApiConstants.PERSON_UPDATE, key to value, onData = onData)

    fun uploadSysId(sysId: String) =
        call<SimpleReturn>(ApiConstants.PERSON_UPDATE_BY_SYS_ID, "sysId" to sysId) { _, _ -> }
}
