/*
 * Declares what a navigation menu adapter must offer: loading and visibility state, adding or
 * replacing menu items, reading the icon menu entry, reset, item clicks and view events.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu

import com.zalvonex.edfetmoi.presentation.navigation.IMenuItem
import com.zalvonex.edfetmoi.presentation.navigation.MenuItemType

interface IMenuAdapter {

    fun setLoading(loading: Boolean)

    fun setMenuVisible(showTab: Boolean)

    fun addMenuItem(item: IMenuItem)

    fun setMenuItems(menuItems: List<MenuItemType>?)

    fun getIconMenu(): MenuItemType.IconMenu?

    fun reset()

    fun onMenuItemClicked(item: IMenuItem)

    fun handleViewEvent(viewEvent: IMenuContract.ViewEvent)

    fun isMenuVisible(): Boolean

}
