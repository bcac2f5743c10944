/*
 * Decides a trade agreement's EnergyConsentType from its consents and, as a fallback, from its
 * contracts' energies. The no-argument form first fetches the selected agreement, then delegates
 * to the agreement form. Both paths return a Single whose errors come from the agreement or
 * consent lookups, and the consents are fetched again on every call.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Which energies the customer's news feed follows: both when the Linky and the Gazpar daily
 * consents are given, gas alone when only the Gazpar one is (or, with no consent given, when the
 * agreement holds only gas contracts), electricity otherwise.
 */
interface GetEnergyConsentTypeUseCase {

    /** For the selected trade agreement. */
    fun execute(): Single<EnergyConsentType>

    fun execute(tradeAgreement: TradeAgreementEntity): Single<EnergyConsentType>

    /**
     * Lets callers write useCase() to get the selected agreement's type.
     */
    operator fun invoke(): Single<EnergyConsentType> = execute()
}

class GetEnergyConsentTypeUseCaseImpl : GetEnergyConsentTypeUseCase, KoinComponent {

    private val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx by inject()
    private val getConsentUseCase: GetConsentUseCase by inject()

    override fun execute(): Single<EnergyConsentType> =
        getSelectedTradeAgreementEntityUseCaseRx.execute().flatMap { execute(it) }

    override fun execute(tradeAgreement: TradeAgreementEntity): Single<EnergyConsentType> =
        getConsentUseCase.execute(tradeAgreement).map { consents -> energyConsentType(tradeAgreement, consents) }

    /**
     * The checks run in order and the first match wins. For example, Linky not accepted and Gazpar
     * YES gives GAS even when every contract is electric, and no consent at YES with two GAZ
     * contracts also gives GAS.
     */
    private fun energyConsentType(tradeAgreement: TradeAgreementEntity, consents: List<ConsentEntity>): EnergyConsentType {
        // A consent counts only with value YES; any other value, or no consent of that type,
        // counts as not given.
        val isLinkyAccepted = consents.any { it.type == ConsentType.LINKY_DAILY && it.value == ConsentValue.YES }
        val isGazparAccepted = consents.any { it.type == ConsentType.GAZPAR_DAILY && it.value == ConsentValue.YES }
        // Contracts whose offer has no energy are left out of the fallback.
        val energies = tradeAgreement.contractList.mapNotNull { it.offer.energy }
        return when {
            isLinkyAccepted && isGazparAccepted -> EnergyConsentType.BI_ENERGY
            isGazparAccepted -> EnergyConsentType.GAS
            isLinkyAccepted -> EnergyConsentType.ELEC
            // isNotEmpty is needed because all is true on an empty list: an agreement with no
            // contracts, or none with a known energy, would otherwise get GAS instead of ELEC.
            energies.isNotEmpty() && energies.all { it == Transco01.GAZ } -> EnergyConsentType.GAS
            else -> EnergyConsentType.ELEC
        }
    }
}
