package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import androidx.fragment.app.FragmentActivity

/**
 * The loyalty club screen's contract: [ViewModel] is the key its view model is bound under;
 * [ViewNavigation] leaves the club's web view for other screens, from the [activity] it is
 * injected with.
 */
interface ILoyaltyClubContract {

    interface ViewModel

    interface ViewNavigation {
        var activity: FragmentActivity
    }
}
