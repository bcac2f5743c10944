/*
 * Renders the consumption card in its error state: a white, full-size column with the card title
 * above a row that holds an error icon and the caller's message. The margins are provided through
 * LocalExtendedMargins and read back inside the same block, so the column padding and the title's
 * bottom gap use the same values.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.colorPrimarySR
import com.zalvonex.edfetmoi.presentation.common.theme.colorWhiteSR
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

@Composable
fun DashboardConsumptionErrorUnavailableView(errorMessage: String) {
    CompositionLocalProvider(
        LocalExtendedMargins provides ExtendedMargins(
            vertical = DashboardConsumptionPaddingVertical,
            horizontal = DashboardConsumptionMarginHorizontal
        )
    ) {
        // The background comes before fillMaxSize and padding, so the white fill also covers the
        // padded border. Moving it after padding would leave that border unpainted.
        Column(
            modifier = Modifier
                .background(
                    color = colorWhiteSR,
                    shape = RectangleShape
                )
                .fillMaxSize()
                .padding(
                    horizontal = LocalExtendedMargins.current.horizontal,
                    vertical = LocalExtendedMargins.current.vertical
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's bottom padding reuses the vertical margin, so the gap between the title
            // and the error row equals the column's top padding.
            TitleDashboardConsumption(
                textResId = R.string.dashboard_newsfeed_my_elec_consumption,
                modifier = Modifier.padding(bottom = LocalExtendedMargins.current.vertical)
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Padding with a single value pads all four sides, and the Text adds its own start
                // padding of the same constant. A value of N therefore leaves 2N between the icon
                // and the message.
                Image(painterResource(R.drawable.ic_error_data_unavailable_cross),
                    modifier = Modifier.padding(DashboardConsumptionTextPaddingStart),
                    contentDescription = null
                )
                // The icon has a null content description, so only this message is announced. The
                // message is shown exactly as the caller supplies it.
                Text(
                    text = errorMessage,
                    modifier = Modifier.padding(start = DashboardConsumptionTextPaddingStart),
                    color = colorPrimarySR,
                    fontSize = DashboardConsumptionTextSize,
                    fontFamily = fontFamily
                )
            }
        }
    }
}
