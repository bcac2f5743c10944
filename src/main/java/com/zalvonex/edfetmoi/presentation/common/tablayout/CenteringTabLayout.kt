package com.zalvonex.edfetmoi.presentation.common.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * A scrollable TabLayout whose selected tab is scrolled to the middle of the strip.
 */
class CenteringTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let { centerTab(it) }
            }

            override fun onTabUnselected(tab: Tab?) {}

            override fun onTabReselected(tab: Tab?) {
                tab?.let { centerTab(it) }
            }
        })
    }

    /**
     * Laid out again at another width, the strip scrolls its selected tab back to the middle (a
     * wider layout lowers the scroll to its own end, which leaves the tab past a narrower one's):
     * the listener above is gone once a user of the strip clears its listeners.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) getTabAt(selectedTabPosition)?.view?.let { scrollTo(it.left + it.width / 2 - width / 2, 0) }
    }

    private fun centerTab(tab: Tab) {
        val tabView = tab.view
        post {
            smoothScrollTo(tabView.left + tabView.width / 2 - width / 2, 0)
        }
    }
}
