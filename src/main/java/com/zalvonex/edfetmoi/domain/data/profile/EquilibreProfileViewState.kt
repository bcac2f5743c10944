/*
 * Four states for the profile categories screen: loading, session expired, error, or loaded data.
 */
package com.zalvonex.edfetmoi.domain.data.profile

sealed class EquilibreProfileViewState {
    object Loading : EquilibreProfileViewState()
    object SessionExpired : EquilibreProfileViewState()
    object Error : EquilibreProfileViewState()
    /**
     * The fill rate may be absent.
     */
    data class Data(
        val fillRate: Int?,
        val categories: List<ProfileCategoryEntity>
    ) : EquilibreProfileViewState()
}
