/*
 * Feeds a ViewPager from the pages list of title and fragment pairs. The count, titles and items
 * are all read from that list by position.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class EcoGesturesPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    val pages = mutableListOf<Pair<String, Fragment>>()

    override fun getCount(): Int = pages.size

    override fun getItemPosition(item: Any): Int {
        val fragments = mutableListOf<Fragment>()
        pages.forEach { pair ->
            fragments.add(pair.second)
        }
        // A fragment still in pages keeps its index. Any other fragment gets POSITION_NONE, so the
        // pager drops it on the next data set change.
        return if (fragments.contains(item)) {
            fragments.indexOf(item)
        } else {
            POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int) = pages[position].first

    override fun getItem(position: Int) = pages[position].second

    /**
     * FragmentPagerAdapter tags cached fragments by this id, so a position reuses its earlier
     * fragment even if pages has changed.
     */
    override fun getItemId(position: Int) = position.toLong()
}
