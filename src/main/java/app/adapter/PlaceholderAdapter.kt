/*
 * Supplies exactly one row, inflated from placeholder_item, with no data to bind.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydarex.cydarex.R

class PlaceholderAdapter : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {
    inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Left empty because the row's layout is fixed and takes nothing from the position.
     */
    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PlaceholderViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.placeholder_item, parent, false)
        return PlaceholderViewHolder(itemView)
    }

    override fun getItemCount() = 1
}
