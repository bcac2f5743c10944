package com.zalvonex.edfetmoi.presentation.feature.conso

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * The pages of the consumption screen: one fragment per tab, [tabs] and [pages] index for index.
 * SlidingTabLayoutConso reads both lists to draw the tabs.
 */
class ConsoViewPagerAdapter(
    fragmentManager: FragmentManager,
    @JvmField val tabs: List<ConsoGraphTabsEnum>,
    @JvmField val pages: List<Fragment>,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = pages[position]

    // The page at a position, under the names the euro and kWh graphs ask it by.
    fun getFragment(position: Int): Fragment = getItem(position)

    fun getFragmentAt(position: Int): Fragment = getItem(position)

    override fun getCount(): Int = pages.size

    /** The tab's title, or null when pages outnumber tabs. */
    override fun getPageTitle(position: Int): CharSequence? =
        tabs.getOrNull(position)?.let { ToothpickUtils.getString(it.titleRes) }
}
