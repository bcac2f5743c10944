/*
 * Builds a compound view that pairs a TabLayout with a ViewPager2. setupTabLayout creates one
 * custom tab per menu item, moves the pager when a tab is selected, and fills a
 * ConsumptionTabAdapter with the same list. Because tabs and pages come from one list, tab
 * positions and page indexes match. Tab sizing and icons depend on the tablet flag, the device
 * type, and whether every ConsumptionMenu entry is shown.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.dimen
import com.zalvonex.edfetmoi.android.resources.R.drawable
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.databinding.ConsumptionTabCustomViewBinding
import com.zalvonex.edfetmoi.databinding.ItemConsumptionTabNavigatorBinding
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model.ConsumptionMenu
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model.TabLayoutDeviceType
import com.google.android.material.tabs.TabLayout

class ConsumptionTabNavigatorView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ItemConsumptionTabNavigatorBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching it, so that bind gets the layout's own root.
        // That root is then added here explicitly.
        val ret = inflater.inflate(R.layout.item_consumption_tab_navigator, this, false)
        binding = ItemConsumptionTabNavigatorBinding.bind(ret)
        addView(binding.root)
    }

    /**
     * Tabs and the selection listener are appended, not replaced, so a second call on the same
     * view adds a second set.
     */
    fun setupTabLayout(fragment: Fragment, deviceType: TabLayoutDeviceType, menuItems: List<ConsumptionMenu>) {
        val activity = fragment.requireActivity()
        val tabLayout = binding.consumptionTabLayout
        // On tablets with fewer tabs than menu entries, the tabs are not stretched
        if (UIHelpers.isTablet() && menuItems.size < ConsumptionMenu.values().size) {
            tabLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        tabLayout.setSelectedTabIndicator(drawable.consumption_tab_background_selected)
        menuItems.forEach { menu ->
            val titleRes = if (deviceType == TabLayoutDeviceType.LARGE) menu.titleRes else menu.breakLineTitleRes
            val tab = binding.consumptionTabLayout.newTab()
            tab.customView = createTabView(activity, titleRes, menu.iconRes, menuItems.size, deviceType)
            tabLayout.addTab(tab)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position becomes the page index. For example, selecting the second tab
                // shows pager item 1.
                binding.consumptionViewPager.currentItem = tabLayout.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        val tabAdapter = ConsumptionTabAdapter(fragment)
        // The list is cleared first so the adapter holds exactly the given items.
        tabAdapter.menuItems.clear()
        tabAdapter.menuItems.addAll(menuItems)
        tabAdapter.notifyDataSetChanged()
        with(binding.consumptionViewPager) {
            adapter = tabAdapter
            // Swiping is disabled, so pages change only through tab selection.
            isUserInputEnabled = false
            // The offscreen limit equals the page count, so every page stays created once built.
            offscreenPageLimit = tabAdapter.menuItems.size
        }
    }

    private fun createTabView(
        activity: FragmentActivity,
        titleRes: Int,
        iconRes: Int,
        tabCount: Int,
        deviceType: TabLayoutDeviceType
    ): View {
        val tabBinding = ConsumptionTabCustomViewBinding.inflate(LayoutInflater.from(activity), this, false)
        with(tabBinding.label) {
            // The same condition as in setupTabLayout: on tablets with fewer tabs than menu
            // entries, each label gets a fixed width.
            if (UIHelpers.isTablet() && tabCount < ConsumptionMenu.values().size) {
                layoutParams.width = resources.getDimensionPixelOffset(dimen.consumptions_tabview_text_size)
            }
            text = resources.getString(titleRes)
        }
        // The icon is hidden only on small devices showing every menu entry
        with(tabBinding.icon) {
            // Showing every entry on a SMALL device hides the icon; every other case shows it. The
            // drawable is only loaded when the icon is visible.
            visibility = if (tabCount < ConsumptionMenu.values().size || deviceType != TabLayoutDeviceType.SMALL) {
                setImageDrawable(ContextCompat.getDrawable(activity, iconRes))
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        return tabBinding.root
    }
}
