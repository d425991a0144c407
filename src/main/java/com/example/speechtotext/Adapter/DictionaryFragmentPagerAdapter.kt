/*
 * Supplies a ViewPager2 with one new fragment per page: verb, noun and adjective, in that order.
 */
package com.example.speechtotext.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.speechtotext.Fragment.AdjectiveFragment
import com.example.speechtotext.Fragment.NounFragment
import com.example.speechtotext.Fragment.VerbFragment

class DictionaryFragmentPagerAdapter(fragmentManager: FragmentManager,
                                     lifecycle: Lifecycle, var size: Int

) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The caller's size sets the page count; any value above 3 makes createFragment throw when
     * page 3 is requested.
     */
    override fun getItemCount(): Int {
        return size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> VerbFragment()
            1 -> NounFragment()
            2 -> AdjectiveFragment()
            else -> throw IllegalStateException("No fragment")
        }

    }
}
