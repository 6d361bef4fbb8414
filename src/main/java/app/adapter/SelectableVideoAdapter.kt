/*
 * Binds video rows through BaseBindingAdapter, passing each row's switch changes to an optional
 * listener and opening the player on a row tap.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.databinding.VideoItemBinding
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.VideoInfo
import com.cydarex.cydarex.ui.VideoPlayerActivity

class SelectableVideoAdapter(
    list: ArrayList<VideoInfo>,
    ) : BaseBindingAdapter<VideoInfo>(1, R.layout.video_item, list) {
    /**
     * The intent carries the item's video_id and autopay_manager set to true.
     */
    fun openPlayer(binding: VideoItemBinding, item: VideoInfo, view: View) {
        binding.dataLayout.context.startActivity(
            Intent(
                binding.dataLayout.context,
                VideoPlayerActivity::class.java
            ).putExtra("video_id", item.video_id).putExtra("autopay_manager", true)
        )
    }

    /**
     * With no listener set, switch changes are dropped.
     */
    var listener: VideoCheckListener? = null
    override fun bindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val itemBinding = binding as VideoItemBinding
        // Each bind replaces the switch's listener, so a recycled row reports the id of the item
        // it now shows.
        itemBinding.autoPaySwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // Reports 1 when the switch is turned on and 2 when it is turned off.
                listener?.onVideoChecked(item.video_id, 1)
            } else {
                listener?.onVideoChecked(item.video_id, 2)
            }
        }
            itemBinding.dataLayout.setOnClickListener {
                openPlayer(itemBinding, item, it)
            }

    }
}
