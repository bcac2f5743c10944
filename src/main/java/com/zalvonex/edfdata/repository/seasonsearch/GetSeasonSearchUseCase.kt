/*
 * Adapts the repository's season search stream for a trade agreement into a single result, passing
 * the agreement's id, payment status and offer type through.
 */
package com.zalvonex.edfdata.repository.seasonsearch

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch
import io.reactivex.Single

/**
 * Get saison good for given trade agreement ID
 */
class GetSeasonSearchUseCase(
        private val getSeasonSearchRepository: GetSeasonSearchRepository
) {

    fun execute(
            tradeAgreementEntity: TradeAgreementEntity,
            energyOfferType: EnergyOfferType,
            paymentStatus: Boolean
    ): Single<SqliteSeasonSearch> {
        // singleOrError makes the Single fail if the stream ends without an item or emits more
        // than one.
        return getSeasonSearchRepository
                .observeGetSeasonSearch(tradeAgreementEntity.id, paymentStatus, energyOfferType)
                .singleOrError()
    }
}
