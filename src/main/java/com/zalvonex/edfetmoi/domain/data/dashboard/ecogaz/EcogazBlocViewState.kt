/*
 * Models the Ecogaz dashboard bloc as three closed states (Loading with no data, Content, or
 * Error), so an exhaustive when covers every case.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard.ecogaz

sealed class EcogazBlocViewState {

    object Loading : EcogazBlocViewState()

    data class Content(
        val networkInfoLabel: String,
        val alwaysDisplayedBlocState: EcogazAlwaysDisplayedBlocState,
        val dayBlocList: List<EcogazDayBlocState>
    ) : EcogazBlocViewState()

    /**
     * Holds the same always-displayed bloc type as Content, so both non-loading states carry it,
     * but only Content lists day entries.
     */
    data class Error(
        val alwaysDisplayedBlocState: EcogazAlwaysDisplayedBlocState,
        val errorMesage: String,
        val errorIcon: String
    ) : EcogazBlocViewState()

    data class EcogazDayBlocState(
        val icon: String,
        val iconPlaceHolder: Int,
        val iconBackgroundColor: String,
        val statusLabel: String,
        val date: String
    )

    data class EcogazAlwaysDisplayedBlocState(
        val bienergyTitle: String,
        val title: String,
        val urlLabel: String,
        val urlEndIcon: String
    )

}
