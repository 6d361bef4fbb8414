/*
 * Wraps one transfer record row's views. inflate inflates transfer_record_item, and the
 * constructor finds the image, status, goods name, remark, created text and action button by id
 * once, so an adapter can fill the row without repeated lookups. getRoot returns the inflated
 * view, or parent when attach is true, because LayoutInflater then returns parent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.cydarex.cydarex.R

/** View binding of transfer_record_item: one transfer record row. */
class TransferRecordItemBinding(private val rootView: View) : ViewBinding {
    val image: ImageView = rootView.findViewById(R.id.image)
    val statusText: TextView = rootView.findViewById(R.id.statusText)
    val goodsNameText: TextView = rootView.findViewById(R.id.goodsNameText)
    val remarkText: TextView = rootView.findViewById(R.id.remarkText)
    val createdText: TextView = rootView.findViewById(R.id.createdText)
    val actionButton: View = rootView.findViewById(R.id.actionButton)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            TransferRecordItemBinding(inflater.inflate(R.layout.transfer_record_item, parent, attach))
    }
}
