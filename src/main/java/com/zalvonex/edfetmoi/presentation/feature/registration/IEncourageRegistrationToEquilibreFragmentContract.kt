package com.zalvonex.edfetmoi.presentation.feature.registration

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * The screen encouraging registration to the e.quilibre service: its view model, bound in the
 * fragment's scope.
 */
interface IEncourageRegistrationToEquilibreFragmentContract {

    interface ViewModel {
        /** Whether the user has already subscribed to e.quilibre for this agreement. */
        fun isAgreementAccepted(agreement: TradeAgreement?): Boolean
    }
}
