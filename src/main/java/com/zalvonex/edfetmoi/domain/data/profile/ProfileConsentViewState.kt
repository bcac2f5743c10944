/*
 * State of the consent screen: an error, an expired session, or the list of cells to show.
 */
package com.zalvonex.edfetmoi.domain.data.profile

sealed class ProfileConsentViewState {
    object Error : ProfileConsentViewState()
    data class HasConsentProfile(val cells: List<ProfileCellType>) : ProfileConsentViewState()
    object SessionExpired : ProfileConsentViewState()
}
