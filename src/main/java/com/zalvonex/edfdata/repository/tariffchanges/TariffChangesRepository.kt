package com.zalvonex.edfdata.repository.tariffchanges

import com.zalvonex.edfdata.repository.tariffchanges.model.TariffChangesEntity
import com.zalvonex.edfdata.repository.tariffchanges.remote.GetTariffChangesRequest
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The tariff changes of an offer and option (the euro graph's price history), asked of the
 * consumption API on each call; no change gives an empty list.
 */
@Singleton
class TariffChangesRepository {

    @Inject
    lateinit var getTariffChangesRequest: Provider<GetTariffChangesRequest>

    fun getTariffChanges(offerId: String, optionId: String): Single<List<TariffChangesEntity>> =
        getTariffChangesRequest.get().run {
            this.offerId = offerId
            this.optionId = optionId
            execute()
        }.map { entity -> if (entity.changeMonths.isEmpty()) emptyList() else listOf(entity) }
}
