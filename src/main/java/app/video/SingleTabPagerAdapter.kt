/*
 * Backs a ViewPager2 with a single page that always holds a new TabContentFragment.
 */
package app.video

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SingleTabPagerAdapter constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return TabContentFragment()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
