/*
 * Serves a list of prebuilt fragments to a ViewPager2, handing back the stored instance for each
 * position.
 */
package brite.pandoraBox.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MakeTopicPagerAdapter(
    private val fm: FragmentManager,
    private val listFragment: ArrayList<Fragment>,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }

    fun clear(){
        val fragmentTransaction = fm.beginTransaction()
        listFragment.forEach {
            fragmentTransaction.remove(it)
        }
        listFragment.clear()
        fragmentTransaction.commitAllowingStateLoss()
        // After the fragments are removed and the list is emptied, this tells the pager the item
        // count is now zero so it drops its pages.
        notifyDataSetChanged()
    }
}
