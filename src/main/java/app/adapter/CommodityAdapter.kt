/*
 * Shows purchasable items as bound rows through BaseBindingAdapter, restyling each row by its
 * selection state and filling it from the item's goods info. The base bindItem runs first, then
 * this override sets the colours, the label, the texts and the strike-through by hand.
 */
package app.adapter

import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.databinding.CommodityItemBinding
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.CommodityInfo

class CommodityAdapter(list: List<CommodityInfo> = ArrayList()) : BaseBindingAdapter<CommodityInfo>(
    1,
    R.layout.commodity_item, list
){
    override fun bindItem(binding: ViewDataBinding, item: CommodityInfo, position: Int) {
super.bindItem(binding, item, position)
        val itemBinding = binding as CommodityItemBinding
        val resources = itemBinding.containerLayout.resources
        // Both branches set the same four properties, so a recycled row never keeps the styling of
        // the item it showed before.
        if (item.isSelect) {
            itemBinding.containerLayout.setBackground(resources.getDrawable(R.drawable.main_border_shape))
            itemBinding.endTimeText.setTextColor(resources.getColor(R.color.white))
            itemBinding.endTimeText.setBackgroundResource(R.drawable.main_bright_layout_shape)
            itemBinding.startTimeText.setTextColor(resources.getColor(R.color.base_black))
        } else {
            itemBinding.containerLayout.setBackground(resources.getDrawable(R.drawable.layout_border_shape))
            itemBinding.endTimeText.setTextColor(resources.getColor(R.color.main_font3_color))
            itemBinding.endTimeText.setBackgroundResource(R.drawable.layout_bg_shape)
            itemBinding.startTimeText.setTextColor(resources.getColor(R.color.main_font3_color))
        }
        // The top label needs a non-empty tag and a selected item, so an unselected item never
        // shows it, whatever its tag.
        if (!item.googsInfo.vip_activity_tag.isNullOrEmpty() && item.isSelect) {
            itemBinding.topLabel.setVisibility(View.VISIBLE)
            itemBinding.topLabel.setText(item.googsInfo.vip_activity_tag)
        } else {
            itemBinding.topLabel.setVisibility(View.GONE)
        }
        itemBinding.startTimeText.setText(item.googsInfo.title)
        itemBinding.endTimeText.setText(item.googsInfo.vip_activity_desc)
        // Symbol and amount are joined as strings: a symbol "¥" and a vip_ori_price of 30 give
        // "¥30".
        itemBinding.titleText.setText(item.googsInfo.symbol + item.googsInfo.vip_ori_price)
        itemBinding.subtitleText.setText(item.googsInfo.symbol + item.googsInfo.price)
        // Set on every bind, so the title of every row is struck through.
        itemBinding.titleText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
    }
}
