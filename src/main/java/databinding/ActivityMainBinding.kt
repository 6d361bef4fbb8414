/*
 * Looks up activity_main's ViewPager2 and TabLayout by id once, when bind wraps an inflated root.
 * Both properties are non-null, so a layout lacking either id fails right there with a
 * NullPointerException rather than later.
 */
package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.cydarex.cydarex.R
import com.google.android.material.tabs.TabLayout

/** View binding of activity_main. */
class ActivityMainBinding(private val rootView: View) : ViewBinding {
    val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)
    val tabLayout: TabLayout = rootView.findViewById(R.id.tabLayout)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun bind(view: View) = ActivityMainBinding(view)
    }
}
