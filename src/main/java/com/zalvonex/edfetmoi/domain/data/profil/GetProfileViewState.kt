/*
 * Outcome of loading a basic profile: the entity, a detail-free error, or an expired session.
 */
package com.zalvonex.edfetmoi.domain.data.profil

import com.zalvonex.edfdata.repository.profile.ProfileEntity

sealed class GetProfileViewState {
    data class Data(val profile: ProfileEntity) : GetProfileViewState()
    object Error : GetProfileViewState()
    object SessionExpired : GetProfileViewState()
}
