/*
 * Models a loyalty club link as either an external or an internal one, each carrying the same url
 * and urlKey pair.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.model

sealed class LoyaltyClubUrlType {
    abstract val url: String
    abstract val urlKey: String

    data class External(override val url: String, override val urlKey: String) : LoyaltyClubUrlType()
    data class Internal(override val url: String, override val urlKey: String) : LoyaltyClubUrlType()
}
