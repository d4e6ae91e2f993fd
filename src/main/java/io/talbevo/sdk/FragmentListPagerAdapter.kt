/*
 * Serves a fixed list of fragments to a ViewPager, and only the fragment on screen is resumed.
 * Each fragment learns its one-based page number and the page total when it is fetched, and page
 * titles are always empty.
 */
package io.talbevo.sdk

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import io.talbevo.sdk.core.view.BaseFragment

class FragmentListPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<BaseFragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val fragment = fragments[position]
        fragment.setPageInfo(position + 1, fragments.size)
        return fragment
    }
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }
}
