/*
 * Shows ranked videos in a ListAdapter, finding each row's views by id on every bind. Each row
 * gets a rounded cover from Glide, a rank number, a name, a count, a description and an episode
 * total. Tapping the row's layout hands the video to goVideoDetail.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageTransforms
import app.util.NumberFormatter
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.VideoInfo

class RankedVideoAdapter : ListAdapter<VideoInfo, RankedVideoAdapter.RankedVideoViewHolder>(VideoDiffCallback()) {
    class RankedVideoViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun openDetail(info: VideoInfo, view: View) {
        info.goVideoDetail(view)
    }

    override fun onBindViewHolder(holder: RankedVideoViewHolder, position: Int) {
        // The rounded-corner option is built again on each bind from the row's context and applied
        // to the Glide request below.
        val radius = ImageTransforms.roundedCorners(holder.itemView.context, 4)
        val info = getItem(position)
        // From here on, holder names the row's view, so each findViewById below searches only that
        // row.
        val holder = holder.itemView
        com.bumptech.glide.Glide.with(holder)
            .asBitmap()
            .load(info.thumb)
            .placeholder(R.drawable.no_image).apply(radius)
            .into(holder.findViewById<ImageView>(R.id.imvCover))

        // the displayed rank is the position offset by 4
        holder.findViewById<TextView>(R.id.tvRank).setText((position + 4).toString())

        holder.findViewById<TextView>(R.id.tvGyName).setText(info.name)
        // The test is strictly greater than: 1000 favors takes the else branch and shows
        // total_views, while 1001 goes through toThousands with "k" appended.
        if (info.total_favors > 1000) {
            holder.findViewById<TextView>(R.id.tvAuthor).setText(
                NumberFormatter.toThousands(info.total_favors) + "${"k"}"
            );
        } else {
            holder.findViewById<TextView>(R.id.tvAuthor).setText(info.total_views.toString())
        }
        holder.findViewById<TextView>(R.id.tvContent).setText(info.description)

        holder.findViewById<ConstraintLayout>(R.id.clLayout).setOnClickListener {
            openDetail(info, it)
        }

        // Wraps info.total in a fixed text label.
        holder.findViewById<TextView>(R.id.tvTag2).setText("共" + info.total + "集")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RankedVideoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.ranking_item, parent, false)
        return RankedVideoViewHolder(itemView)
    }
}
