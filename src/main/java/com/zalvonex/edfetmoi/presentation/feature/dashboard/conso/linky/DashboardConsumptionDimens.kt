package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes of the dashboard's consumption cards (classic chart, data soon available, error), shared
 * by their composables.
 */
val DashboardConsumptionMarginHorizontal = 16.dp
val DashboardConsumptionMarginHorizontalText = 16.dp
val DashboardConsumptionPaddingTop = 16.dp
val DashboardConsumptionPaddingVertical = 16.dp
val DashboardConsumptionGraphTitlePaddingBottom = 8.dp
val DashboardConsumptionTitlePaddingBottom = 8.dp
val DashboardConsumptionDataSoonAvailableHeight = 240.dp
val DashboardConsumptionImagePaddingBottom = 8.dp
val DashboardConsumptionImageWidth = 120.dp
val DashboardConsumptionImageHeight = 80.dp
val DashboardConsumptionTextPaddingStart = 8.dp
val DashboardConsumptionTextSize = 14.sp

// Sizes of the dashboard consumption chart (DashboardConsumptionChartView), named after their
// values (marginValueN is N dp) or after the element they size.

internal val marginValue2 = 2.dp
internal val marginValue4 = 4.dp
internal val marginValue5 = 5.dp
internal val marginValue8 = 8.dp
internal val marginValue10 = 10.dp
internal val marginValue12 = 12.dp
internal val marginValue16 = 16.dp
internal val marginValue18 = 18.dp
internal val marginValue100 = 100.dp
internal val marginValue180 = 180.dp
internal val marginValue195 = 195.dp
internal val marginValue350 = 350.dp

/** Space above the estimation caption under the chart. */
internal val marginEstimationCaption = 8.dp

/** Space above the "see more details" button of the footer. */
internal val marginDetailsFontSize = 8.dp

/** Height of the thin bar drawn for a month without a positive cost. */
internal val marginFacturesEvolutionFontSize = 4.dp

/** Text size of the estimation caption. */
internal val marginEvolutionConsoFontSize = 12.sp

/** Text size of the month legends and of the price asterisk. */
internal val marginLegendFontSize = 8.sp

/** Text size of the price labels. */
internal val marginPriceFontSize = 7.sp

/** Text size of the consumption cards' titles (TitleDashboardConsumption). */
internal val DashboardConsumptionTitleFontSize = 16.sp

/** Letter spacing of the consumption cards' titles. */
internal val DashboardConsumptionTitleLetterSpacing = 0.15.sp

/** Text size of the "see more details" button. */
internal val DashboardConsumptionSeeMoreFontSize = 14.sp

/** Space between the "see more details" text and its chevron icon. */
internal val DashboardConsumptionSeeMoreIconPaddingStart = 4.dp
