/*
 * Shows videos as cards in a ListAdapter, each with a rounded Glide cover and a name. Tapping a
 * card hands the video to goVideoDetail.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageTransforms
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.VideoInfo

class VideoCardAdapter : ListAdapter<VideoInfo, VideoCardAdapter.VideoCardViewHolder>(VideoDiffCallback()) {
    class VideoCardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Private and only called from the click listener set in onBindViewHolder.
     */
    private fun openDetail(info: VideoInfo, view: View) {
        info.goVideoDetail(view)
    }

    override fun onBindViewHolder(holder: VideoCardViewHolder, position: Int) {
        val info = getItem(position)
        val coverImageView: ImageView = holder.itemView.findViewById(R.id.imvThumb)
        val textView: TextView = holder.itemView.findViewById(R.id.tvName)
        // Built again on each bind from the row's context; Glide shows no_image until the thumb
        // has loaded.
        var radius = ImageTransforms.roundedCorners(holder.itemView.context, 4)
        com.bumptech.glide.Glide.with(holder.itemView)
            .asBitmap()
            .load(info.thumb)
            .placeholder(R.drawable.no_image)
            .apply(radius).into(coverImageView)
        textView.text = info.name

        // Set again on each bind so the listener holds the current item, not the one a recycled
        // row showed before.
        holder.itemView.setOnClickListener {
            openDetail(info, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_view_item, parent, false)
        return VideoCardViewHolder(view)
    }
}
