/*
 * Shows the data-soon-available content for the consumption card. The card's vertical and
 * horizontal margins are provided through LocalExtendedMargins, so content composed inside the
 * block can read them instead of receiving them as parameters.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins

@Composable
fun DashboardConsumptionDataSoonAvailableView() {
    CompositionLocalProvider(
        LocalExtendedMargins provides ExtendedMargins(
            vertical = DashboardConsumptionPaddingVertical,
            horizontal = DashboardConsumptionMarginHorizontal
        )
    ) {
        dataSoonAvailable()
    }
}
