/*
 * Sends the shelf screen's three requests through BasePresenter.call. Each one hands the parsed
 * list, together with the VideoShelfFragment, to its receiver. Receiver is a private alias for
 * that two-argument callback.
 */
package app.presenter

import app.data.ApiConstants
import app.video.VideoShelfFragment
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.entity.VideoInfo

private typealias Receiver<T> = (VideoShelfFragment, T) -> Unit

/** The shelf's calls. */
class VideoShelfPresenter : BasePresenter<VideoShelfFragment>() {

    /** The guest's shelf, unpaged. */
    fun fetchVideoShelf(receiver: Receiver<BaseListInfo<VideoInfo>>) =
        call(ApiConstants.DEFAULT_MOVIE_MINE, onData = receiver)

    fun fetchVideoPage(page: Int, receiver: Receiver<BaseListInfo<VideoInfo>>) =
        call(ApiConstants.MOVIE_MINE_LIST, "page" to page, onData = receiver)

    fun fetchWatchHistory(page: Int, receiver: Receiver<BaseListInfo<VideoInfo>>) =
        call(ApiConstants.MOVIE_PAST, "page" to page, onData = receiver)
}
