/*
 * Outcome of fetching a profile: an error, the loaded profile, or an expired session; errors carry
 * no message.
 */
package com.zalvonex.edfetmoi.domain.data.profile

import com.zalvonex.edfdata.repository.profile.ProfileEntity

sealed class GetProfileViewState {
    object Error : GetProfileViewState()
    data class Data(val profile: ProfileEntity) : GetProfileViewState()
    object SessionExpired : GetProfileViewState()
}
