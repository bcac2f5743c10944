package com.zalvonex.edfetmoi.presentation.feature.navigation.menu

import com.zalvonex.edfetmoi.presentation.navigation.IMenuItem

/**
 * The drawer menu's contract with its rows: a row hands the picked item to its [ViewEvent]
 * (the phone or tablet menu).
 */
interface IMenuContract {

    interface ViewEvent {

        /** Receives the item the user picked. */
        fun onMenuItemSelected(item: IMenuItem)

        /** Opens the screen of the item clicked in the menu list. */
        fun handleMenuItemClick(item: IMenuItem)
    }
}
