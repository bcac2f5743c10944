/*
 * Outcome of fetching a detailed profile: an error, the loaded profile, or an expired session.
 */
package com.zalvonex.edfetmoi.domain.data.profile

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity

sealed class GetDetailedProfileViewState {
    /**
     * The error message may be null.
     */
    data class Error(val errorMessage: String?) : GetDetailedProfileViewState()
    data class Data(val profile: DetailedProfileEntity) : GetDetailedProfileViewState()
    object SessionExpired : GetDetailedProfileViewState()
}
