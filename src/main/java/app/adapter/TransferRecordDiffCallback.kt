package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cydarex.cydarex.entity.ZhuanzhangRecord

class TransferRecordDiffCallback : DiffUtil.ItemCallback<ZhuanzhangRecord>() {
    /**
     * a compares whole records with equals.
     */
    override fun a(oldItem: ZhuanzhangRecord, newItem: ZhuanzhangRecord): Boolean {
        return oldItem == newItem
    }

    /**
     * b matches records by id alone.
     */
    override fun b(oldItem: ZhuanzhangRecord, newItem: ZhuanzhangRecord): Boolean {
        return  oldItem.id == newItem.id
    }
}
