/*
 * Loads every consumption for the selected business partner once. If the lazy-loading store
 * reports that they are not all fetched, it reads the energy consent type, requests consumptions
 * for it, discards the response and then runs HasFetchedConsumptionsCallable on this use case.
 * Otherwise it completes at once. All lateinit members must be assigned before execute is called.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfdata.repository.consumption.LazyLoadingConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetConsumptionRequestUseCase

import io.reactivex.Completable

import org.joda.time.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.HasFetchedConsumptionsCallable

open class FetchAllConsumptionsIfNeededUseCase : KoinComponent {
    private val energyConsentTypeUseCase by inject<GetEnergyConsentTypeUseCase>()

    lateinit var hasFetchAllConsumptionsUseCase: HasFetchAllConsumptionsUseCase
    lateinit var lazyLoadingConsumptionDataStore: LazyLoadingConsumptionDataStore

    lateinit var getConsumptionRequestUseCase: GetConsumptionRequestUseCase
    lateinit var getSelectedTradeAgreementBusinessPartnerIdUseCase: INewsFeedDomainContract.GetSelectedTradeAgreementBusinessPartnerIdUseCase

    fun execute(): Completable {
        // The partner id and the fetched check are both read through
        // hasFetchAllConsumptionsUseCase's members. They are read eagerly when execute is called,
        // not when the Completable is subscribed, so a later subscription reuses that decision.
        val businessPartnerId = hasFetchAllConsumptionsUseCase.getSelectedTradeAgreementBusinessPartnerIdUseCase.execute()
        return if(!hasFetchAllConsumptionsUseCase.lazyLoadingConsumptionDataStore.hasFetchAllConsumptions(businessPartnerId)) {
            energyConsentTypeUseCase
                    .execute()
                    .flatMap {
                        // The request time is taken when the consent value arrives, not when
                        // execute is called.
                        getConsumptionRequestUseCase.execute(it, LocalDateTime(), false, true)
                    }
                    .ignoreElement()
                    .andThen(Completable.fromCallable(HasFetchedConsumptionsCallable(this)))

        } else {
            return Completable.complete()
        }
    }
}
