package com.zalvonex.edfetmoi.domain.usecase.tariffhistory

import com.zalvonex.edfdata.repository.tariffchanges.TariffChangesRepository
import com.zalvonex.edfdata.repository.tariffchanges.model.TariffChangesEntity

import io.reactivex.Single

import javax.inject.Inject

/**
 * The tariff changes of an offer and option (the euro graph's price history).
 */
class GetTariffHistoryUseCase {

    @Inject
    lateinit var tariffsChangesRepository: TariffChangesRepository

    operator fun invoke(offerId: String, option: String): Single<List<TariffChangesEntity>> =
        tariffsChangesRepository.getTariffChanges(offerId, option)
}
