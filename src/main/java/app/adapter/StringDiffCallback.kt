package app.adapter

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * a is true for any two strings of equal length, for example "ab" and "cd".
     */
    override fun a(oldItem: String, newItem: String): Boolean {
        return oldItem.length == newItem.length
    }

    /**
     * b requires equal content.
     */
    override fun b(oldItem: String, newItem: String): Boolean {
        return oldItem.equals(newItem)
    }
}
