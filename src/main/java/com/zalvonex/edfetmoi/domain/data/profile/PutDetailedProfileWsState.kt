package com.zalvonex.edfetmoi.domain.data.profile

import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.AbsProfilePopup

/**
 * State of saving the detailed profile from a questionnaire popup: sending, saved (with the popup
 * that saved it and the new fill rate), failed (with whether the network was available), or the
 * session to renew.
 */
sealed class PutDetailedProfileWsState {

    object Loading : PutDetailedProfileWsState()

    data class Completed(
        val source: AbsProfilePopup.AbsProfilePopupSource?,
        val fillRate: Int?
    ) : PutDetailedProfileWsState()

    data class Error(val isNetworkAvailable: Boolean) : PutDetailedProfileWsState()

    object SessionExpired : PutDetailedProfileWsState()
}
