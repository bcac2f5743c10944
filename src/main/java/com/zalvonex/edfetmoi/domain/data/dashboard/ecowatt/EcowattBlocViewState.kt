/*
 * Mirrors the Ecogaz bloc states for Ecowatt with the same Loading, Content and Error shape,
 * except that Content here carries no network info label.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard.ecowatt

sealed class EcowattBlocViewState {

    object Loading : EcowattBlocViewState()

    data class Content(
        val alwaysDisplayedBlocState: EcowattAlwaysDisplayedBlocState,
        val dayBlocList: List<EcowattDayBlocState>
    ) : EcowattBlocViewState()

    data class Error(
        val alwaysDisplayedBlocState: EcowattAlwaysDisplayedBlocState,
        val errorMesage: String,
        val errorIcon: String
    ) : EcowattBlocViewState()

    /**
     * Element type of Content's dayBlocList. iconPlaceHolder is an Int, while icon and
     * iconBackgroundColor are Strings.
     */
    data class EcowattDayBlocState(
        val icon: String,
        val iconPlaceHolder: Int,
        val iconBackgroundColor: String,
        val statusLabel: String,
        val date: String
    )

    data class EcowattAlwaysDisplayedBlocState(
        val bienergyTitle: String,
        val title: String,
        val urlLabel: String,
        val urlEndIcon: String
    )

}
