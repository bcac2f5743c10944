/*
 * Backs the navigation menu list. It holds the entries, tracks which one is selected, and renders
 * each row as a plain entry, a highlighted entry or the app version line. getItemViewType picks
 * the layout from the selection and the item type. getView then inflates a matching binding, wraps
 * it in a holder, and binds the icon, text and a click handler that forwards to the listener.
 * setSelectedMenu also records the first selection ever made and the one before the current
 * selection, for use by the menu logic.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.application.AppBuildConfig
import com.zalvonex.edfetmoi.databinding.ItemMenuAppInformationBinding
import com.zalvonex.edfetmoi.databinding.ItemMenuBinding
import com.zalvonex.edfetmoi.databinding.ItemSelectedMenuBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.MenuItem
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.cell.MenuAppInformationViewHolder
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.cell.MenuItemViewHolder
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.cell.SelectedMenuItemViewHolder
import com.zalvonex.edfetmoi.presentation.navigation.MenuItemType
import com.zalvonex.edfetmoi.presentation.navigation.MenuItemType.AppVersion
import com.zalvonex.edfetmoi.presentation.navigation.MenuItemType.IconMenu

class MenuAdapter(
    private val context: AppCompatActivity
) : BaseAdapter() {

    /**
     * Handed to each row holder as it is created, so a listener set later only reaches rows built
     * afterwards. While it is null, clicks do nothing.
     */
    var listener: IMenuContract.ViewEvent? = null
    /**
     * Assigning a new list does not refresh the view by itself.
     */
    var items: List<MenuItemType> = emptyList()

    var initialMenu: IconMenu? = null
        private set
    var previousMenu: IconMenu? = null
        private set
    private var selectedMenu: IconMenu? = null

    var newsFeedSelected: Boolean = false

    /**
     * Trace with A, B, B, null: initialMenu becomes A. previousMenu goes null, A, A (a repeated
     * selection is ignored), then B. A leading null leaves initialMenu unset, so the next non-null
     * item becomes initial.
     */
    fun setSelectedMenu(item: IconMenu?) {

        if (initialMenu == null) {
            initialMenu = item
        }

        if (selectedMenu != item) {
            previousMenu = selectedMenu
        }

        selectedMenu = item
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    // 0: menu item, 1: selected menu item, 2: app information
    override fun getItemViewType(position: Int): Int = when {
        // The selection test comes first, so a selected entry always uses the highlighted layout.
        selectedMenu == items[position] -> 1
        items[position] is AppVersion -> 2
        else -> 0
    }

    /**
     * convertView is never reused; every call inflates a new binding.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val viewType = getItemViewType(position)

        val binding: ViewBinding = when (viewType) {
            0 -> ItemMenuBinding.inflate(LayoutInflater.from(context), parent, false)
            1 -> ItemSelectedMenuBinding.inflate(LayoutInflater.from(context), parent, false)
            2 -> ItemMenuAppInformationBinding.inflate(LayoutInflater.from(context), parent, false)
            else -> throw IllegalStateException("View type ${getItemViewType(position)} is unknown.")
        }

        val viewHolder = when (viewType) {
            0 -> MenuItemViewHolder(binding as ItemMenuBinding, listener)
            1 -> SelectedMenuItemViewHolder(binding as ItemSelectedMenuBinding, listener)
            2 -> MenuAppInformationViewHolder(binding as ItemMenuAppInformationBinding)
            else -> throw IllegalStateException("View type $viewType is unknown.")
        }

        // Stores the holder on the row so the holder can be reached from the view.
        binding.root.tag = viewHolder

        when (viewHolder) {
            is MenuItemViewHolder -> {
                // The cast assumes every unselected non-version row is an IconMenu wrapping a
                // MenuItem; any other type throws ClassCastException.
                val menu = getItem(position) as IconMenu
                val itemBinding = viewHolder.binding
                val menuItem = menu.item as MenuItem
                itemBinding.menuIcon.setImageResource(menuItem.iconRes)
                itemBinding.menuDashboardButton.text = itemBinding.root.resources.getString(menuItem.textRes)
                itemBinding.root.setOnClickListener { viewHolder.viewEvent?.handleMenuItemClick(menu.item) }
            }
            is SelectedMenuItemViewHolder -> {
                val menu = getItem(position) as IconMenu
                val itemBinding = viewHolder.binding
                val menuItem = menu.item as MenuItem
                itemBinding.menuIcon.setImageResource(menuItem.iconRes)
                itemBinding.menuTitle.text = itemBinding.root.resources.getString(menuItem.textRes)
                itemBinding.root.setOnClickListener { viewHolder.viewEvent?.handleMenuItemClick(menu.item) }
            }
            is MenuAppInformationViewHolder -> viewHolder.binding.informationText.text = "V ${AppBuildConfig.versionName}"
        }

        return binding.root
    }
}
