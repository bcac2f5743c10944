/*
 * Holds the four display values one helpful-challenge dashboard tile needs, as plain immutable
 * data.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.helpfulchallenges

data class DefiUtileTileUiState(
    val isCustomerRegistered: Boolean,
    val isChallengeActived: Boolean,
    val marathonDayValue: String,
    val marathonHoursValue: String
)
