/*
 * Lets ListAdapter diff VideoInfo lists: a matching video_id makes two entries the same row, and
 * name and thumb decide whether that row must be redrawn.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cydarex.cydarex.entity.VideoInfo

/** Videos are the same item when their ids match; the same content when name and cover match too. */
class VideoDiffCallback : DiffUtil.ItemCallback<VideoInfo>() {
    override fun areItemsTheSame(oldItem: VideoInfo, newItem: VideoInfo) = oldItem.video_id == newItem.video_id

    override fun areContentsTheSame(oldItem: VideoInfo, newItem: VideoInfo) =
        oldItem.video_id == newItem.video_id && oldItem.name == newItem.name && oldItem.thumb == newItem.thumb
}
