/*
 * Draws a placeholder card for the consumption block while no data can be charted. A Column stacks
 * the shared title, a picture and an icon-and-message row. All sizes come from the shared
 * consumption dimensions, so changing them there also changes the other consumption cards.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.BodyTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.CardBackgroundColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

/**
 * The "data soon available" card of the dashboard's consumption block, drawn inside the margins
 * that DashboardConsumptionDataSoonAvailableView provides: a placeholder card with a fixed height
 * (title, picture, message row), as the first commit's hand-written
 * `ComposableSingletons$DashboardConsumptionDataSoonAvailableViewKt` draws it (that copy of
 * compiler output cannot compile beside the Compose compiler's own class of that name).
 */
@Composable
internal fun dataSoonAvailable() {
    // Background comes before padding, so the padding is coloured too. Height comes before
    // padding, so the fixed 240 dp includes the 16 dp top and bottom padding, leaving 208 dp for
    // the title, picture and row.
    Column(
        modifier = Modifier
            .background(CardBackgroundColor)
            .height(DashboardConsumptionDataSoonAvailableHeight)
            .padding(
                start = DashboardConsumptionMarginHorizontalText,
                bottom = DashboardConsumptionPaddingVertical,
                end = DashboardConsumptionMarginHorizontalText,
                top = DashboardConsumptionPaddingVertical
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        TitleDashboardConsumption(
            textResId = R.string.dashboard_newsfeed_my_elec_consumption,
            modifier = Modifier
                .padding(bottom = DashboardConsumptionTitlePaddingBottom)
                .fillMaxWidth()
        )

        // weight(1f) gives the picture the height left over by the title and the row, and size
        // then caps it at 120 by 80 dp. ContentScale.Inside only shrinks the drawable to fit that
        // box and never enlarges it.
        Image(
            painter = painterResource(id = R.drawable.dashboard_graph_data_soon_available),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .padding(bottom = DashboardConsumptionImagePaddingBottom)
                .weight(1f)
                .size(width = DashboardConsumptionImageWidth, height = DashboardConsumptionImageHeight)
        )

        // Vertical centring keeps the icon in line with the message when the text wraps or is
        // taller than the icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_data_soon_available),
                contentDescription = null
            )
            // The 8 dp start padding is the only space between the icon and the message.
            Text(
                modifier = Modifier
                    .padding(start = DashboardConsumptionTextPaddingStart),
                text = stringResource(id = R.string.dashboard_history_be_patient),
                color = BodyTextColor,
                fontSize = DashboardConsumptionTextSize,
                fontFamily = fontFamily
            )
        }
    }
}
