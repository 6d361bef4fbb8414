/*
 * Lists transfer records in a ListAdapter, which uses TransferRecordDiffCallback to match and
 * compare records. onBindViewHolder sets a row-tap handler, then calls the holder's bind to fill
 * in the status, goods name, remark, date and image, and to set up the action button. Both the row
 * tap and the action button start ZhuanzhangDetailActivity with the record's id as a string extra
 * named "id". bind needs API level O, so onBindViewHolder, which calls it, carries the same
 * annotation.
 */
package app.adapter

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransferRecordItemBinding
import utils.DateFormatter
import com.cydarex.cydarex.R
import com.cydarex.cydarex.entity.ZhuanzhangRecord
import com.cydarex.cydarex.ui.ZhuanzhangDetailActivity

class TransferRecordAdapter :
    ListAdapter<ZhuanzhangRecord, TransferRecordAdapter.TransferRecordViewHolder>(TransferRecordDiffCallback()) {
    inner class TransferRecordViewHolder(val binding: TransferRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            /**
             * Takes the record from bind's closure rather than from a position lookup.
             */
            fun openRecordDetail(item: ZhuanzhangRecord, view: View) {
                itemView.context.startActivity(Intent(itemView.context, ZhuanzhangDetailActivity::class.java).putExtra("id", item.id.toString()))
            }
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: ZhuanzhangRecord) {
            // Only statuses "0" to "3" set the text; any other value leaves the text already in
            // place.
            when(item.status){
                "0" -> binding.statusText.text = itemView.resources.getString(R.string.waiting_process)
                "1" -> binding.statusText.text = itemView.resources.getString(R.string.process_fail)
                "2" -> binding.statusText.text = itemView.resources.getString(R.string.suspended_process)
                "3" -> binding.statusText.text = itemView.resources.getString(R.string.process_finish)
            }
            Log.d("test",  "img=" + item.img);
binding.goodsNameText.text = item.goods_name
            binding.remarkText.text = item.remark
            // The date text comes from DateFormatter applied to the record's created field.
            binding.createdText.text = DateFormatter.format(item.created)
            com.bumptech.glide.Glide.with(binding.root).load(item.img).placeholder(R.drawable.no_image).into(binding.image)
            // Only status "0" shows the action button. Other statuses hide it with INVISIBLE,
            // which still reserves its space.
            if(item.status!="0") {
                binding.actionButton.visibility = View.INVISIBLE
            } else {
                binding.actionButton.visibility = View.VISIBLE
            }
            // The listener is set on every bind, so a recycled row opens the record it now shows.
            binding.actionButton.setOnClickListener {
                openRecordDetail(item, it)
            }
        }
    }

    /**
     * The item is fetched with getItem at tap time, so the position must index the adapter's
     * current list.
     */
    fun openTransferDetail(position: Int, view: View){
        Log.d("test11","data=" + getItem(position));

        val intent =  Intent(view.context, ZhuanzhangDetailActivity::class.java)
        intent.putExtra("id", getItem(position).id.toString())
        view.context.startActivity(intent)
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: TransferRecordViewHolder, position: Int) {
        // A row tap goes through openTransferDetail, which looks the item up by the holder's
        // position at the time of the tap.
        holder.itemView.setOnClickListener {
            openTransferDetail(holder.bindingAdapterPosition, it)
        }
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TransferRecordViewHolder {
        val binding = TransferRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransferRecordViewHolder(binding)
    }
}
