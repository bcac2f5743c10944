package com.zalvonex.edfetmoi.presentation.common.base

import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent

/**
 * What the main shell lets its screens do: set its toolbar's buttons, and hear about
 * authentication events (an expired session ends in the public shell).
 */
interface IEDFCoreContract {

    interface ViewCapabilities {

        /**
         * The toolbar of the screen shown: the menu button, the home action, the back arrow, the
         * close action (the shell's updateToolbar); the toolbar itself stays.
         */
        fun setBarsState(displayNavigationMenu: Boolean, displayHomeMenu: Boolean, displayBackArrow: Boolean, displayClose: Boolean)

        fun updateDisplayOptions(displayNavigationMenu: Boolean, displayHomeMenu: Boolean, displayBackArrow: Boolean, displayClose: Boolean) =
            setBarsState(displayNavigationMenu, displayHomeMenu, displayBackArrow, displayClose)

        fun configureToolbar(displayNavigationMenu: Boolean, displayHomeMenu: Boolean, displayBackArrow: Boolean, displayClose: Boolean) =
            setBarsState(displayNavigationMenu, displayHomeMenu, displayBackArrow, displayClose)

        /** The toolbar's icons, the same four as [setBarsState]. */
        fun updateToolbarIcons(displayNavigationMenu: Boolean, displayHomeMenu: Boolean, displayBackArrow: Boolean, displayClose: Boolean) =
            setBarsState(displayNavigationMenu, displayHomeMenu, displayBackArrow, displayClose)

        fun onAuthenticationEvent(event: AuthenticationEvent)
    }
}
