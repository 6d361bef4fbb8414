/*
 * Builds the rows of the square's feed. JingXuanTitleAdapter and ReBoTitleAdapter are each one row
 * holding a nested list. The owner fills the list returned by getVideos() and then has the row
 * rebound, and onBindViewHolder hands a copy of that list to the inner adapter.
 * JingXuanItemAdapter draws one video's cover and name and opens its detail on tap, and
 * VideoDiffCallback decides which items changed. HeaderAdapter and TabAdapter have no items.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBinding
import app.databinding.JingXuanItemBinding
import com.bumptech.glide.Glide
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.VideoInfo

/** The square's header row; made but not shown in this version. */
class HeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** The square's channel tabs; made but not shown in this version. */
class TabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** One jingXuan video: cover and name; a tap opens the player. */
class JingXuanItemAdapter : ListAdapter<VideoInfo, JingXuanItemAdapter.Holder>(VideoDiffCallback()) {
    class Holder(val binding: JingXuanItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(JingXuanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * getItem reads the list last submitted, so the bound video is the one at position in that
         * copy.
         */
        val info = getItem(position)
        holder.binding.jingXuanItemTitle.text = info.name
        /**
         * The no_image placeholder shows until the cover loads. into() replaces any earlier load
         * on the same ImageView, so a recycled row does not end up with the previous video's
         * cover.
         */
        Glide.with(holder.itemView).load(info.thumb).placeholder(R.drawable.no_image).into(holder.binding.ivJingXuan)
        /**
         * The listener is set again on every bind, so a recycled row opens the video it now shows,
         * not the one it showed before.
         */
        holder.itemView.setOnClickListener { info.goVideoDetail(it) }
    }
}

/** The jingXuan row: its title, "change" and a list of three videos. */
class JingXuanTitleAdapter(private val onChangeClick: () -> Unit) : RecyclerView.Adapter<JingXuanTitleAdapter.Holder>() {
    class Holder(val binding: CategoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Owned here and exposed by getVideos(). Edits to it appear only after the row is rebound,
     * because onBindViewHolder is where they are submitted.
     */
    private val videos = ArrayList<VideoInfo>()
    private val itemAdapter = JingXuanItemAdapter()

    fun getVideos(): MutableList<VideoInfo> = videos
    fun getItemAdapter(): JingXuanItemAdapter = itemAdapter

    /**
     * Always exactly one row: the title, its change control and the nested grid.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = CategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.categoryText.setText(R.string.jingxuan)
        // Three columns, so six videos fill two grid rows.
        binding.jinxuanList.layoutManager = GridLayoutManager(parent.context, 3)
        // The one itemAdapter is attached when the holder is made, so every later submitList
        // reaches this grid.
        binding.jinxuanList.adapter = itemAdapter
        // The tap only calls onChangeClick. Loading other videos and rebinding the row are left to
        // the owner.
        binding.goChangeLayout.setOnClickListener { onChangeClick() }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // toList() takes a snapshot. ListAdapter ignores a submitList of the list instance it
        // already holds, so passing the mutable videos itself would let later edits skip the diff.
        itemAdapter.submitList(videos.toList())
    }
}

/** The reBo row: its title and the hot list. */
class ReBoTitleAdapter : RecyclerView.Adapter<ReBoTitleAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val videos = ArrayList<VideoInfo>()
    private val itemAdapter = VideoCardAdapter()

    fun getVideos(): MutableList<VideoInfo> = videos

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rebo_title, parent, false)
        view.findViewById<RecyclerView>(R.id.rv_videos).apply {
            // Horizontal, so the hot list scrolls sideways inside its row.
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = itemAdapter
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A fresh copy on each bind, as in the jingXuan row, so submitList always receives a new
        // list instance.
        itemAdapter.submitList(videos.toList())
    }
}
