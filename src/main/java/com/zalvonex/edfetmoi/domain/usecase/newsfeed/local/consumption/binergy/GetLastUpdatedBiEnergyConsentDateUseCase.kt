/*
 * The newest accepted daily consent date of the selected trade agreement. The chain reads the
 * selected agreement and loads its consents, then lets the Linky daily and gas use cases each pick
 * their consent from that one list.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * For a customer who follows both energies: the latest of the Linky daily and Gazpar daily consent
 * acceptances of the selected trade agreement. Fails (NoSuchElementException) when neither was
 * accepted.
 */
interface GetLastUpdatedBiEnergyConsentDateUseCase {
    fun execute(): Single<Date>
}

class GetLastUpdatedBiEnergyConsentDateUseCaseImpl : GetLastUpdatedBiEnergyConsentDateUseCase, KoinComponent {

    /**
     * All four collaborators are lazy Koin injections, resolved when execute first runs.
     */
    private val tradeAgreement: GetSelectedTradeAgreementEntityUseCaseRx by inject()
    private val consent: GetConsentUseCase by inject()
    private val linkyDailyConsent: GetLinkyDailyConsentUseCase by inject()
    private val gasConsent: GetGasConsentUseCase by inject()

    /**
     * listOfNotNull drops a missing consent or a missing acceptance date, so one accepted consent
     * is enough; for example, gas accepted alone gives the gas date. Errors from the agreement or
     * consent lookups pass through unchanged.
     */
    override fun execute(): Single<Date> =
        tradeAgreement.execute()
            .flatMap { consent.execute(it) }
            .map { consents ->
                listOfNotNull(
                    linkyDailyConsent.execute(consents)?.lastAcceptanceConsentDate,
                    gasConsent.execute(consents)?.lastAcceptanceConsentDate,
                ).maxOrNull()?.toDate() ?: throw NoSuchElementException("No bi-energy consent date")
            }
}
