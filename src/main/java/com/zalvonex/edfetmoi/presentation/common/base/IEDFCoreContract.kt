package com.zalvonex.edfetmoi.presentation.common.base

import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent

/**
 * What the main shell lets its screens do: show or hide its bars and toolbar icons, and hear
 * about authentication events (an expired session ends in the public shell).
 */
interface IEDFCoreContract {

    interface ViewCapabilities {

        /** Which parts of the shell show: the contract title bar, the top action bar, the side menu, the bottom menu. */
        fun setBarsState(showPortfolioTitleBar: Boolean, showTopActionBar: Boolean, showLateralMenu: Boolean, showBottomMenu: Boolean)

        fun updateDisplayOptions(showPortfolioTitleBar: Boolean, showTopActionBar: Boolean, showLateralMenu: Boolean, showBottomMenu: Boolean) =
            setBarsState(showPortfolioTitleBar, showTopActionBar, showLateralMenu, showBottomMenu)

        fun configureToolbar(showPortfolioTitleBar: Boolean, showTopActionBar: Boolean, showLateralMenu: Boolean, showBottomMenu: Boolean) =
            setBarsState(showPortfolioTitleBar, showTopActionBar, showLateralMenu, showBottomMenu)

        /** The toolbar's icons: contract switch, notifications, settings, share. */
        fun updateToolbarIcons(showContractSwitch: Boolean, showNotifications: Boolean, showSettings: Boolean, showShare: Boolean)

        fun onAuthenticationEvent(event: AuthenticationEvent)
    }
}
