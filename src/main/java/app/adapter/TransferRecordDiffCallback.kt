/*
 * Tells DiffUtil which transfer records are the same entry, by id, and whether their contents
 * changed, by the record's equals.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cydarex.cydarex.entity.ZhuanzhangRecord

class TransferRecordDiffCallback : DiffUtil.ItemCallback<ZhuanzhangRecord>() {
    /**
     * Compares whole records with equals.
     */
    override fun areContentsTheSame(oldItem: ZhuanzhangRecord, newItem: ZhuanzhangRecord): Boolean {
        return oldItem == newItem
    }

    /**
     * Matches records by id alone.
     */
    override fun areItemsTheSame(oldItem: ZhuanzhangRecord, newItem: ZhuanzhangRecord): Boolean {
        // Records with equal ids count as one entry, so DiffUtil can update a changed record in
        // place instead of removing and re-adding it.
        return  oldItem.id == newItem.id
    }
}
