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
