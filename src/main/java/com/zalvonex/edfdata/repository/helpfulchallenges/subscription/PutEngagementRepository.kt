/*
 * Submits a user's engagement and consents for a challenge. It copies each argument onto the
 * injected PutEngagementRequest and then runs that request. The parameters are mutable fields on a
 * single shared request instance, so they must all be set before execute is called. A later call
 * on the same repository replaces the values set by an earlier one.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.ConsentItemBody
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.EngagementEntity
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote.PutEngagementRequest
import io.reactivex.Observable

/**
 * Engagement repositories class
 */
class PutEngagementRepository(
        private val putEngagementRequest: PutEngagementRequest
) : BaseRepository() {

    /**
     * GetEngagement information
     */
    fun observeGetEngagement(
            challengeId: String?,
            idBp: String,
            siteExtId: String,
            idPdl: String,
            listConsents: MutableList<ConsentItemBody>
    ): Observable<EngagementEntity> {
        // Set parameters in request
        putEngagementRequest.challengeId = challengeId
        // Unlike challengeId, which may be null and is forwarded as null, these identifiers are
        // non-null strings. None of them are validated here, so empty strings pass through
        // unchanged.
        putEngagementRequest.idBp = idBp
        putEngagementRequest.siteExtId = siteExtId
        putEngagementRequest.idPdl = idPdl
        putEngagementRequest.listConsent = listConsents
        // Execute request
        return putEngagementRequest.execute().toObservable()
    }
}
