/*
 * Declares what the profile-completion screen reads from its view model and the one navigation
 * call it makes.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState

/**
 * The older profile-completion screen's contract: its view model and its navigator.
 */
interface IEquilibreProfileContract {

    interface ViewModel {
        /**
         * The detailed profile arrives as observable state, so the screen renders it as it
         * changes.
         */
        fun getDetailedProfileState(): LiveData<GetDetailedProfileViewState>
        /**
         * Both the agreement and the returned text may be null.
         */
        fun buildConsoPopupText(tradeAgreement: TradeAgreement?): String?
        fun getEquilibreValue(): Int?
    }

    interface ViewNavigation {
        fun navigateToPage(message: String?, activity: FragmentActivity)
    }
}
