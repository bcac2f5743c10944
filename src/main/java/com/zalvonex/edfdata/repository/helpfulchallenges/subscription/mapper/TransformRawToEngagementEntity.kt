/*
 * Converts a raw engagement response into an EngagementEntity. Its first field is always null, and
 * its second holds the response's errors, mapped by transformAromErrorUseCase.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.mapper

import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.EngagementEntity
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.RawEngagement

class TransformRawToEngagementEntity(
        val transformAromErrorUseCase: TransformRawAromErrorIntoEntityObjectUseCase
) {
    fun execute(rawEngagement: RawEngagement) = EngagementEntity(
            null,
            transformAromErrorUseCase.execute(rawEngagement.errors)
    )
}
