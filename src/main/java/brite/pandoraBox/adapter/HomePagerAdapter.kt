/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager2, returning the same stored instance for
 * each position.
 */
package brite.pandoraBox.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(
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
    /**
     * Removes every listed fragment in one transaction and empties the list.
     * commitAllowingStateLoss lets this run even after the host has saved its state.
     */
    fun clear(){
        val transaction = fm.beginTransaction()
        listFragment.forEach {
            transaction.remove(it)
        }
        listFragment.clear()
        transaction.commitAllowingStateLoss()
    }
}
