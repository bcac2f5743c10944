package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Sizes of the EJP/Tempo day card (EjpTempoDateCardView): the card, its "today"/"tomorrow" badge,
 * the date line, the divider, the day-colour title, the border of the selected card and the width
 * of the white stripe of a striped card.
 */

val DateCardSize = 104.dp
val DateCardCornerRadius = 8.dp
val DateCardMarginPrimary = 8.dp
val DateCardMarginSecondary = 4.dp
val DateCardContentPaddingTop = 8.dp
val SelectedBorderWidth = 2.dp
val GradientStripeSize = 10.dp

val BadgeCornerRadius = 4.dp
val BadgeHorizontalPadding = 6.dp
val BadgeVerticalPadding = 2.dp
val BadgeTextSize = 10.sp

val DayOfMonthTextSize = 24.sp
val MonthTextSize = 12.sp
val MonthPaddingStart = 2.dp
val MonthPaddingBottom = 3.dp

val DividerVerticalPadding = 4.dp
val DividerThickness = 1.dp

val TempoTitleTextSize = 12.sp
val TempoTitlePaddingBottom = 8.dp
