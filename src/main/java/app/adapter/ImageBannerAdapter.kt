/*
 * Loads each banner item's thumb into the banner's image view with Glide, center-cropped.
 */
package app.adapter

import com.cydarex.cydarex.entity.VideoHomeBannerInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ImageBannerAdapter(list: ArrayList<VideoHomeBannerInfo>) :
    BannerImageAdapter<VideoHomeBannerInfo?>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: VideoHomeBannerInfo?,
        position: Int,
        size: Int,
    ) {
        // A null holder is skipped, since there is no view to load into.
        if (holder != null) {
            com.bumptech.glide.Glide.with(holder.itemView).load(data?.thumb)
                .centerCrop()
                .into(holder.imageView)
        }
    }

}
