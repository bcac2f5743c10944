/*
 * Models the network-weather block as one of three states: loading, content or error. Content and
 * Error both carry the same always-displayed data, so its title and links can be drawn whatever
 * the outcome. Content adds a list of day entries and a no-alert icon and label. The isNoAlert
 * flag is what tells the two content displays apart, because the no-alert fields are always
 * required.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard.networkweather

import androidx.compose.ui.graphics.Color

sealed class NetworkWeatherBlocViewState {
    data object Loading : NetworkWeatherBlocViewState()
    data class Content(
        val dataAlwaysDisplayedBlocState: DataAlwaysDisplayedBlocState,
        val dayBlocState: List<DayBlocState>,
        val noAlertIcon: String,
        val backupNoAlertIcon: Int,
        val noAlertIconTint: Color,
        val noAlertLabel: String,
        val isNoAlert: Boolean
    ) : NetworkWeatherBlocViewState()
    data class Error(
        val dataAlwaysDisplayedBlocState: DataAlwaysDisplayedBlocState,
        val errorMessage: String,
        val errorIcon: String,
        val backupErrorIcon: Int,
        val errorIconTint: Color
    ) : NetworkWeatherBlocViewState()
}
