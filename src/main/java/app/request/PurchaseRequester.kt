/*
 * Sends the player's requests through BasePresenter.call with named parameters. Most pass their
 * result to a Receiver that also gets the VideoPlayerActivity. checkVideoChapterUrl, unfollow and
 * setAutoPay drop the host and pass only the result, and recordWatch ignores its result.
 */
package app.request

import app.data.ApiConstants
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.db.entity.VideoChapter
import com.cydarex.cydarex.entity.SimpleReturn
import com.cydarex.cydarex.entity.VideoDetailInfo
import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.cydarex.cydarex.ui.VideoPlayerActivity

private typealias Receiver<T> = (VideoPlayerActivity, T) -> Unit

/** The player's calls: detail, chapters, purchases, follow and watch records. */
class PurchaseRequester : BasePresenter<VideoPlayerActivity>() {

    fun fetchVideoDetail(videoId: Int, receiver: Receiver<VideoDetailInfo>) =
        call(ApiConstants.MOVIE_INFO, "video_id" to videoId, onData = receiver)

    /**
     * sort, page and limit are sent unchanged, so paging, such as page 2 with pageSize 20, is
     * chosen by the caller.
     */
    fun fetchChapters(videoId: Int, sort: Int, page: Int, pageSize: Int, receiver: Receiver<BaseListInfo<VideoChapter>>) =
        call(ApiConstants.MOVIE_EPISODE, "video_id" to videoId, "sort" to sort, "page" to page, "limit" to pageSize, onData = receiver)

    fun checkVideoChapterUrl(chapterId: Int, receiver: (VideoChapter) -> Unit) =
        call<VideoChapter>(ApiConstants.MOVIE_EPISODE_INFO, "chapter_id" to chapterId) { _, chapter -> receiver(chapter) }

    /** Buys one chapter with coins. */
    fun buyChapter(chapterId: Int, receiver: Receiver<SimpleReturn>) =
        call(ApiConstants.MOVIE_EPISODE_BUY_SEPARATELY, "chapter_id" to chapterId, onData = receiver)

    /** Follows the video: adds it to the user's shelf. */
    fun followVideo(videoId: Int, receiver: Receiver<SimpleReturn>) =
        call(ApiConstants.ADD_MOVIE_MINE, "video_id" to videoId, onData = receiver)

    /**
     * Sends videoIds as the single ids value, so any joining of several ids is done by the caller.
     */
    fun unfollow(videoIds: String, receiver: (SimpleReturn) -> Unit) =
        call<SimpleReturn>(ApiConstants.DEL_MOVIE_MINE, "ids" to videoIds) { _, result -> receiver(result) }

    /**
     * mode is sent as type with no check on its value.
     */
    fun setAutoPay(videoId: Int, mode: Int, receiver: (SimpleReturn) -> Unit) =
        call<SimpleReturn>(ApiConstants.PERSON_AUTO_BUY_MOVIE, "video_id" to videoId, "type" to mode) { _, result -> receiver(result) }

    fun getBannerList(receiver: Receiver<BaseListInfo<VideoHomeBannerInfo>>) =
        call(ApiConstants.MOVIE_HOME_BANNER, "position" to "pay", onData = receiver)

    fun recordWatch(sysId: String, chapterId: Int) =
        call<SimpleReturn>(ApiConstants.MOVIE_EPISODE_LOOK_LOG, "sysId" to sysId, "chapter_id" to chapterId) { _, _ -> }

    fun recordWatchTime(chapterId: Int, videoId: Int, minutes: Long, start: Long, end: Long, receiver: Receiver<SimpleReturn>) =
        call(ApiConstants.MOVIE_EPISODE_LOOK_TIME, "chapter_id" to chapterId, "video_id" to videoId,
            "minutes" to minutes, "start_time" to start, "end_time" to end, onData = receiver)
}
