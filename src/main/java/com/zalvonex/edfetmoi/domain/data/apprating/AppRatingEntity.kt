package com.zalvonex.edfetmoi.domain.data.apprating

/**
 * Stores a rating together with the app version it was given under.
 */
data class AppRatingEntity(

    val appRating: Int,

    // timestamp of THE rating's date
    val appRatingTimestamp: Long,

    val appVersion: String
)
