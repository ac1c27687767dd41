/*
 * Supplies a ViewPager2 with a read-only list of ready-made fragments, one page per entry, with
 * createFragment returning the same instance each time.
 */
package brite.pandoraBox.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagePagerAdapter(
    fm: FragmentManager,
    private val listFragment: List<Fragment>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }
}
