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

    private fun centerTab(tab: Tab) {
        val tabView = tab.view
        post {
            smoothScrollTo(tabView.left + tabView.width / 2 - width / 2, 0)
        }
    }
}
