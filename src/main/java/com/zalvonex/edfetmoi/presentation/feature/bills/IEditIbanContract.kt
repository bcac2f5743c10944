package com.zalvonex.edfetmoi.presentation.feature.bills

import androidx.fragment.app.FragmentActivity

/**
 * The IBAN edit screen's contract: [ViewModel] is the key its view model (EditIbanViewModel) is
 * bound under; [ViewNavigation] (EditIbanNavigator) shows what follows a save and the alerts of
 * the form's checks.
 */
interface IEditIbanContract {

    interface ViewModel

    interface ViewNavigation {
        /** The bank details were saved: tells the customer so and leaves the form. */
        fun showValidatedForm(activity: FragmentActivity)

        /** An alert about the form or the save; a null [title] shows it without a title. */
        fun showAlerteDialog(activity: FragmentActivity, title: String?, message: String)
    }
}
