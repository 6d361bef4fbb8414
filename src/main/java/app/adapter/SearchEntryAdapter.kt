/*
 * Supplies one row holding a search bar; tapping it logs an analytics event and starts
 * VideoSearchActivity.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchBarBinding
import com.cydarex.cydarex.MyApplication
import com.cydarex.cydarex.ui.search.VideoSearchActivity

class SearchEntryAdapter : RecyclerView.Adapter<SearchEntryAdapter.SearchEntryViewHolder>() {
    inner class SearchEntryViewHolder(val binding: SearchBarBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Reassigned in each onCreateViewHolder call, so it holds the binding of the last holder
     * created.
     */
    lateinit var binding: SearchBarBinding

    override fun onBindViewHolder(holder: SearchEntryViewHolder, position: Int) {

    }

    fun onSearchClick(view: View?) {
        // A null view is ignored, since its context is needed to start the activity.
        if (view != null) {
            MyApplication.getAnalytics().onEvent("搜索点击量")
            view.context.startActivity(Intent(view.context, VideoSearchActivity::class.java))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SearchEntryViewHolder {
        binding = SearchBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.llSearch.setOnClickListener { onSearchClick(it) }
        return SearchEntryViewHolder(binding)
    }

    override fun getItemCount() = 1
}
