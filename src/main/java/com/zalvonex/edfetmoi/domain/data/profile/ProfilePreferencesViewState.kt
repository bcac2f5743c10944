/*
 * State of the preferences screen: an error or the list of cells to show, with no session-expired
 * state.
 */
package com.zalvonex.edfetmoi.domain.data.profile

sealed class ProfilePreferencesViewState {
    object Error : ProfilePreferencesViewState()
    data class HasPreferencesCellProfile(val cells: List<ProfileCellType>) :
        ProfilePreferencesViewState()
}
