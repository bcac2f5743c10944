package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.compose.ui.unit.dp

/*
 * Spacing of the dashboard's consumption cards (the values follow the chart card: 18 dp around
 * the card, 16 dp beside the text, 8 dp above the blocks).
 */

/** The card's margin (the vertical one of its ExtendedMargins). */
val DashboardConsumptionMarginHorizontal = 18.dp

/** The margin beside the card's text (the horizontal one of its ExtendedMargins). */
val DashboardConsumptionMarginHorizontalText = 16.dp

/** Above the card's content and above its details button. */
val DashboardConsumptionPaddingTop = 8.dp

/** Under the card's title. */
val DashboardConsumptionGraphTitlePaddingBottom = 16.dp
