package com.zalvonex.edfetmoi.presentation.feature.consent

import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState

/**
 * The consent edit screens' contract: the keys their fragments bind (view model, navigator) and
 * what the screens can show.
 */
interface IEditConsentContract {

    /** Injection key of the screens' view model. */
    interface ViewModel

    /** The screens' navigator: where the user goes once the consent is saved. */
    interface ViewNavigation {
        fun navigateAfterEdit(
            source: AbstractEditConsentFragment.EditConsentSource,
            scopeName: String?,
            isActiveMobileOrActiveWebUser: Boolean
        )
    }

    /** Rendering operations for the consent screen: one per state. */
    interface ViewCapabilities {
        fun showEmptyState()
        fun showProgress()
        fun showError()
        fun showStandardContent(standardContent: ConsentViewState.StandardContent)
        fun showDetailsContent(detailsContent: ConsentViewState.DetailsContent)
        fun updateStandardContent(standardContent: ConsentViewState.StandardContent)
        fun isConsentEditable(): Boolean
    }
}
