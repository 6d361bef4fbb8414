/*
 * Serves the fragments the caller built, in list order. The page count is the list's size, and
 * createFragment returns the fragment already in the list at that position.
 */
package video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The main screen's pages, one fragment a tab. */
class MainPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
