package com.zalvonex.edfdata.repository.helpfulchallenges

import com.zalvonex.edfdata.network.domain.common.GetPdlNumberUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.PutEngagementRepository
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.ConsentItemBody
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.EngagementEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

/**
 * Subscribes the trade agreement's customer to the challenge [challengeId] with the given
 * consents. Like the challenge follow-up, the request names the business partner, the trade
 * agreement and the delivery point of its last contract (empty when it has none).
 */
class PutEngagementUseCase(
    private val repository: PutEngagementRepository,
    private val pdlNumberUseCase: GetPdlNumberUseCase,
) {
    fun execute(
        tradeAgreement: TradeAgreementEntity,
        challengeId: String?,
        consents: List<ConsentItemBody>
    ): Single<EngagementEntity> =
        repository.observeGetEngagement(
            challengeId,
            tradeAgreement.bp.id,
            tradeAgreement.id,
            tradeAgreement.contractList.lastOrNull()?.meterPointNumber ?: "",
            consents.toMutableList()
        ).singleOrError()
}
