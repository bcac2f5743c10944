/*
 * Sealed menu entry: either a wrapped icon item or the app-version row.
 */
package com.zalvonex.edfetmoi.presentation.navigation

sealed class MenuItemType {
    data class IconMenu(val item: IMenuItem) : MenuItemType()
    object AppVersion : MenuItemType()
}
