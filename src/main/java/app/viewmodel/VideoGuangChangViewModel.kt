/*
 * Sends the square screen's requests through BasePresenter.call and passes each parsed result,
 * with the VideoGuangChangFragment, to the given receiver. The banner and float calls differ only
 * in endpoint and position value. The three list calls are keyed by channel_id, and only
 * loadYouXuan takes a page.
 */
package app.viewmodel

import app.data.ApiConstants
import app.video.VideoGuangChangFragment
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.UserInfo
import com.cydarex.cydarex.entity.SignListInfo
import com.cydarex.cydarex.entity.SimpleReturn
import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.cydarex.cydarex.entity.VideoInfo

private typealias Receiver<T> = (VideoGuangChangFragment, T) -> Unit

/** The square's calls: banners, float, the three lists, the daily sign and the user. */
class VideoGuangChangViewModel : BasePresenter<VideoGuangChangFragment>() {

    fun loadBanner(receiver: Receiver<BaseListInfo<VideoHomeBannerInfo>>) =
        call(ApiConstants.MOVIE_HOME_BANNER, "position" to "home", onData = receiver)

    fun loadFloatInfo(receiver: Receiver<BaseListInfo<VideoHomeBannerInfo>>) =
        call(ApiConstants.MOVIE_HOME_POSITION, "position" to "float", onData = receiver)

    fun loadJingXuan(channelId: Int, receiver: Receiver<BaseListInfo<VideoInfo>>) =
        call(ApiConstants.MOVIE_HOME_RECOMMEND, "channel_id" to channelId, onData = receiver)

    fun loadReBo(channelId: Int, receiver: Receiver<BaseListInfo<VideoInfo>>) =
        call(ApiConstants.MOVIE_HOT_QUERY, "channel_id" to channelId, onData = receiver)

    fun loadYouXuan(channelId: Int, page: Int, receiver: Receiver<BaseListInfo<VideoInfo>>) =
        call(ApiConstants.MOVIE_HOME_QUALITY, "channel_id" to channelId, "page" to page, onData = receiver)

    fun checkSign(receiver: Receiver<BaseListInfo<SignListInfo>>) =
        call(ApiConstants.PERSON_SIGN_QUERY_LIST, onData = receiver)

    fun sign(receiver: Receiver<SimpleReturn>) = call(ApiConstants.PERSON_SIGN_IN, onData = receiver)

    fun loadUserInfo(receiver: Receiver<UserInfo>) =
        call<UserInfo>(ApiConstants.PERSON_QUERY_INFO) { host, info -> receiver(host, info.apply { setLogin(true) }) }
}
