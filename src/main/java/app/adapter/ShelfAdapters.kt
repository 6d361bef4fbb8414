/*
 * Adapts the shelf screen's two lists. VideoShelfLinearAdapter shows the shelf. In edit mode it
 * keeps its public videos list in step with each item's isSelect flag, and after every toggle it
 * redraws the row and notifies the VideoListCallback. VideoShelfHistoryAdapter shows the history
 * strip and draws an entry with video_id 0 as the no-history placeholder, which does nothing on
 * tap. Both load covers with Glide and compare items with VideoDiffCallback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.video.VideoShelfFragment
import com.bumptech.glide.Glide
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.VideoInfo
import com.cydarex.cydarex.ui.VideoPlayerActivity

/**
 * The shelf's rows. In edit mode each row shows its selection mark and a tap toggles it; videos
 * holds the selection and every change is reported to the callback. Out of edit mode a tap opens
 * the player.
 */
class VideoShelfLinearAdapter : ListAdapter<VideoInfo, VideoShelfLinearAdapter.Holder>(VideoDiffCallback()) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    val videos = ArrayList<VideoInfo>()
    private var editMode = false
    /**
     * Null until setVideoListCallback is called. Toggles made before that still change the
     * selection but are not reported.
     */
    private var callback: VideoShelfFragment.VideoListCallback? = null

    fun setVideoListCallback(callback: VideoShelfFragment.VideoListCallback) {
        this.callback = callback
    }

    fun setEditMode(editMode: Boolean) {
        // Only stores the flag. Rows already on screen keep their old look until they are rebound.
        this.editMode = editMode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.shelf_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = getItem(position)
        val mark = holder.itemView.findViewById<ImageView>(R.id.ivSelect)
        holder.itemView.findViewById<TextView>(R.id.tvName).text = info.name
        Glide.with(holder.itemView).load(info.thumb).placeholder(R.drawable.no_image)
            .into(holder.itemView.findViewById(R.id.imvThumb))
        // The mark shows only in edit mode. Its image follows isSelect, so a row that is rebound
        // keeps its checked state.
        mark.visibility = if (editMode) View.VISIBLE else View.GONE
        mark.setImageResource(if (info.isSelect) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
        holder.itemView.setOnClickListener {
            if (editMode) {
                // isSelect lives on the item and videos mirrors it: selecting adds the item and
                // unselecting removes it. Two taps on the same row therefore leave videos as it
                // was.
                info.isSelect = !info.isSelect
                if (info.isSelect) videos.add(info) else videos.remove(info)
                // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                // stays correct after items move.
                notifyItemChanged(holder.bindingAdapterPosition)
                // Passes the live videos list itself, so the callback holds a reference that later
                // toggles keep changing.
                callback?.onVideosChanged(holder.bindingAdapterPosition, videos)
            } else {
                VideoPlayerActivity.start(it.context, info.video_id, info.thumb, null, info.name)
            }
        }
    }
}

/** The shelf's history strip; a default entry (video_id 0) is the placeholder. */
class VideoShelfHistoryAdapter : ListAdapter<VideoInfo, VideoShelfHistoryAdapter.Holder>(VideoDiffCallback()) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.card_view_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = getItem(position)
        val name = holder.itemView.findViewById<TextView>(R.id.tvName)
        val cover = holder.itemView.findViewById<ImageView>(R.id.imvThumb)
        /**
         * video_id 0 marks the placeholder, which shows the no-history text and the fixed image.
         * Its listener is cleared so a recycled row does not keep a previous video's tap.
         */
        if (info.video_id == 0) {
            name.setText(R.string.no_history)
            cover.setImageResource(R.drawable.no_image)
            holder.itemView.setOnClickListener(null)
        } else {
            name.text = info.name
            Glide.with(holder.itemView).load(info.thumb).placeholder(R.drawable.no_image).into(cover)
            holder.itemView.setOnClickListener { info.goVideoDetail(it) }
        }
    }
}
