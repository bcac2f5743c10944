package com.zalvonex.edfdata.repository.ejp.model

/**
 * The Tempo days of one colour over the current season: how many are left out of the season's
 * total (the Tempo screen shows "daysLeft / totalDays" for each colour).
 */
data class TempoColorEntity(
    val colors: TempoEjpColors,
    val daysLeft: Int,
    val totalDays: Int
)
