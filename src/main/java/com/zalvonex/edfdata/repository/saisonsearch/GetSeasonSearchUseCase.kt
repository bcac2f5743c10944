/*
 * Exposes the repository's season search for a trade agreement as a Single, keyed by the
 * agreement's id.
 */
package com.zalvonex.edfdata.repository.saisonsearch

import com.zalvonex.edfdata.database.SeasonSearchRO
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

class GetSeasonSearchUseCase(private val getSeasonSearchRepository: GetSeasonSearchRepository) {

    /**
     * singleOrError fails if the repository stream emits no item or more than one.
     */
    fun execute(tradeAgreementEntity: TradeAgreementEntity,
                isZenFlex: Boolean,
                forceRefresh: Boolean): Single<SeasonSearchRO>  =
            getSeasonSearchRepository.observeGetSaisonsSearch(tradeAgreementEntity.id,forceRefresh,isZenFlex)
                    .singleOrError()

}
