/*
 * Shows the watch history as a three-column grid of video cards. onCreate attaches the presenter,
 * sets the layout and gives the grid this activity's adapter. It then asks ApiConstants.MOVIE_PAST
 * for page 1 and hands the answer's items to the adapter; no later page is ever requested.
 */
package com.cydarex.cydarex.ui.videoshelf

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VideoCardAdapter
import app.data.ApiConstants
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.VideoInfo

/** The user's watch history (App.Movie.Past); a row opens the player. */
class WatchHistoryActivity : AppCompatActivity() {
    private val presenter = BasePresenter<WatchHistoryActivity>()
    val adapter = VideoCardAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        setContentView(R.layout.video_list)
        findViewById<RecyclerView>(R.id.rv_videos).apply {
            layoutManager = GridLayoutManager(context, 3)
            // The qualified name matters here, because inside apply an unqualified adapter would
            // be the RecyclerView's own property, assigned to itself.
            adapter = this@WatchHistoryActivity.adapter
        }
        presenter.call<BaseListInfo<VideoInfo>>(ApiConstants.MOVIE_PAST, "page" to 1) { _, info ->
            adapter.submitList(info.items)
        }
    }
}
