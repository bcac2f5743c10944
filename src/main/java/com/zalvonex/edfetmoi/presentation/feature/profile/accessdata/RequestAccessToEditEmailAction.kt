package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

/**
 * Action called when the user wants to change its email: opens the identifier dialog
 */
internal class RequestAccessToEditEmailAction(private val fragment: ProfileAccessDataBaseFragment) : () -> Unit {
    /**
     * This delegates to the fragment, which opens the identifier dialog.
     */
    override fun invoke() {
        fragment.showIdentifiantDialog()
    }
}
