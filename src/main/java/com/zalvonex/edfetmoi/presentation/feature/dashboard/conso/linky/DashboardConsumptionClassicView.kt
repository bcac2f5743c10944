/*
 * Shows the classic consumption card: a title, a static graph image and a see-more button, all on
 * the card background. Margins are supplied through LocalDashboardConsumptionMargin, so the inner
 * column reads its horizontal padding from that provider. A tap on the card and a tap on the
 * button both call ouvrirDetailConso.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.CardBackgroundColor
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.LocalDashboardConsumptionMargin

@Composable
fun DashboardConsumptionClassicView(ouvrirDetailConso: () -> Unit) {
    // Descendants read these values through LocalDashboardConsumptionMargin.current. Only the
    // horizontal value is read in this view, where it gives the column its side padding.
    CompositionLocalProvider(
        LocalDashboardConsumptionMargin provides ExtendedMargins(
            vertical = DashboardConsumptionMarginHorizontal,
            horizontal = DashboardConsumptionMarginHorizontalText
        )
    ) {
        // The background comes before clickable, so the whole colored card area reacts to a tap,
        // not only the column inside it.
        Box(
            modifier = Modifier
                .background(CardBackgroundColor)
                .clickable {
                    ouvrirDetailConso()
                }
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = LocalDashboardConsumptionMargin.current.horizontal)
                    .padding(top = DashboardConsumptionPaddingTop)
            ) {
                // Title
                TitleDashboardConsumption(
                    textResId = R.string.dashboard_graph_title,
                    modifier = Modifier
                        .padding(bottom = DashboardConsumptionGraphTitlePaddingBottom)
                )

                // Chart
                Image(
                    painter = painterResource(id = R.drawable.dashboard_graph_classic),
                    contentDescription = stringResource(id = R.string.dashboard_newsfeed_see_more),
                    modifier = Modifier.fillMaxWidth()
                )

                // Alignment.End pushes the button to the right edge of this full-width column, and
                // the top padding separates it from the graph.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DashboardConsumptionPaddingTop),
                    horizontalAlignment = Alignment.End
                ) {
                    // This passes the same callback as the card, so the button leads to the same
                    // detail action as a tap anywhere else on the card.
                    VoirPlusDetailsButton(
                        actionButton = ouvrirDetailConso
                    )
                }
            }
        }
    }
}
