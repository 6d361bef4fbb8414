/*
 * Connects the search icon to a trimmed query and shows the matching videos in a three-column
 * grid. search clears the grid for a blank query. Otherwise it posts the name and hands the
 * returned page's items to the adapter.
 */
package com.cydarex.cydarex.ui.search

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VideoCardAdapter
import app.data.ApiConstants
import com.android.baselib.network.BasePresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.VideoInfo

/** Searches videos by name (App.Movie.Query); a result opens the player. An empty query sends nothing. */
class VideoSearchActivity : AppCompatActivity() {
    private val presenter = BasePresenter<VideoSearchActivity>()
    val adapter = VideoCardAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        setContentView(R.layout.video_search)
        findViewById<RecyclerView>(R.id.rv_videos).apply {
            layoutManager = GridLayoutManager(context, 3)
            // The qualified this picks the activity's adapter, because a bare adapter inside apply
            // would mean the RecyclerView's own property.
            adapter = this@VideoSearchActivity.adapter
        }
        findViewById<android.view.View>(R.id.iv_search).setOnClickListener {
            // Trimming first means a query made only of spaces counts as empty.
            search(findViewById<EditText>(R.id.et_search).text.toString().trim())
        }
    }

    fun search(name: String) {
        if (name.isEmpty()) {
            // Also clears the results of an earlier search.
            adapter.submitList(emptyList())
            return
        }
        presenter.call<BaseListInfo<VideoInfo>>(ApiConstants.MOVIE_QUERY, "name" to name) { _, info ->
            adapter.submitList(info.items)
        }
    }
}
