/*
 * Outcome of loading a detailed profile: the loaded entity, an error, or an expired session.
 */
package com.zalvonex.edfetmoi.domain.data.profil

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity

sealed class GetDetailedProfileViewState {
    data class Data(val profile: DetailedProfileEntity) : GetDetailedProfileViewState()
    /**
     * The message is optional and defaults to null when none is given.
     */
    data class Error(val errorMessage: String? = null) : GetDetailedProfileViewState()
    object SessionExpired : GetDetailedProfileViewState()
}
