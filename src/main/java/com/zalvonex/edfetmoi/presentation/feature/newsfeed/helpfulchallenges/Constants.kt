package com.zalvonex.edfetmoi.presentation.feature.newsfeed.helpfulchallenges

import androidx.compose.ui.unit.dp

/**
 * Sizes of the helpful challenges card in the timeline (the same values as the eco challenge
 * card's spacings).
 */
internal object Constants {
    val verticalPadding = 5.dp
    val extraHorizontalPadding = 10.dp
    val cardCornerRadius = 2.dp
    val cardElevation = 3.dp
    val logoCornerRadius = 3.dp
    val dividerHeight = 1.dp
    val dotHeight = 17.dp
}
