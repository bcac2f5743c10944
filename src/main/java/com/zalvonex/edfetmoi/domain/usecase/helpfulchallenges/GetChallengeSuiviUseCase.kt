/*
 * Wraps the challenge follow-up repository so that callers get one follow-up record for a trade
 * agreement as a Single, and can choose whether to force a refresh.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges

import com.zalvonex.edfdata.network.domain.common.GetPdlNumberUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.ChallengeSuiviRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi

import io.reactivex.Single

import javax.inject.Inject

class GetChallengeSuiviUseCase @Inject constructor(
    private val repository: ChallengeSuiviRepository,
    private val pdlNumberUseCase: GetPdlNumberUseCase,
) {
    /**
     * Fetches the challenge follow-up of the given trade agreement, using the PDL number of its contract.
     */
    fun getChallengeSuivi(tradeAgreementEntity : TradeAgreementEntity,refresh: Boolean): Single<SqliteChallengeSuivi> {
        // The agreement id is passed twice, along with the meter point number of the last
        // contract, or an empty string when the contract list is empty. singleOrError fails if the
        // repository emits nothing or more than one record.
        return repository.observeGetChallengeSuivi(
            tradeAgreementEntity.bp.id,
            tradeAgreementEntity.id ,
            tradeAgreementEntity.contractList.lastOrNull()?.meterPointNumber ?: "",
            tradeAgreementEntity.id,
            refresh
        ).singleOrError()
    }
}
