/*
 * Logs each URL type it receives at error level through Timber, so it fits any
 * LoyaltyClubUrlType-to-Unit callback.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.model.LoyaltyClubUrlType

import timber.log.Timber

internal object LoyaltyClubUrlLogger : Function1<@ParameterName(name = "type") LoyaltyClubUrlType, Unit> {
    override fun invoke(type: LoyaltyClubUrlType) {
        Timber.e("@@@ Url processing : $type")
    }
}
