/*
 * Declares the view model of the questionnaire popups: two observable profile states to render,
 * and calls to save, reset, clear errors and mark the profile saved.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup

import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profil.GetProfileViewState

/**
 * The older questionnaire popups' contract: the profiles they show and how they save them.
 */
interface IProfilePopupContract {

    interface ViewModel {
        fun isTradeAgreementId(tradeAgreementId: String): Boolean
        fun getProfileViewState(): LiveData<GetProfileViewState>
        fun getDetailedProfileViewState(): LiveData<GetDetailedProfileViewState>
        /**
         * Takes a whole DetailedProfileEntity, so callers pass the full profile rather than only
         * the changed answers.
         */
        fun saveDetailedProfile(detailedProfileEntity: DetailedProfileEntity)
        fun resetProfile()
        fun clearErrors()
        fun markProfileSaved()
    }
}
