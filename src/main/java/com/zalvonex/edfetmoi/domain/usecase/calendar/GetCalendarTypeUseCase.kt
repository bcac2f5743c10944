/*
 * Decides which calendar layout to show from two facts: whether the selected trade agreement has
 * stored electricity and gas consumptions, and which energy the user consented to. The chain reads
 * the selected trade agreement and records both checks in private fields as side effects. It then
 * fetches the consent type and maps it to a CalendarViewType. The fields carry state between
 * stages because the last stage only receives the consent value.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType.BI_ENERGY
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType.ELEC
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType.GAS
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewType

import io.reactivex.Observable

open class GetCalendarTypeUseCase {

    lateinit var consentTypeUseCase: GetEnergyConsentTypeUseCase
    lateinit var hasElecConsumptionsUseCase: HasElecConsumptionsUseCase
    lateinit var hasGasConsumptionsUseCase: HasGasConsumptionsUseCase
    lateinit var tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx

    /**
     * Written by the doOnSuccess steps before consentTypeUseCase runs, and read by the final map.
     * Between calls they keep the last computed values.
     */
    private var hasElecConsumptions: Boolean = false
    private var hasGasConsumptions: Boolean = false


    /**
     * Emits one CalendarViewType, or the error of whichever stage fails, and all four lateinit use
     * cases must be set first. An energy counts only when it is both consented to and present. For
     * example, BI_ENERGY with electricity but no gas gives MONO_ELEC, BI_ENERGY with neither gives
     * NO_DATA, and ELEC without electricity data gives NO_DATA.
     */
    fun observeCalendarType(): Observable<CalendarViewType> {
        //First we check if we have some elec or gas data to display
        return tradeAgreementUseCase
            .execute()
            .map { tradeAgreement -> tradeAgreement.id }
            .doOnSuccess { tradeAgreementId ->
                hasElecConsumptions =
                    tradeAgreementId?.let { idTradeAgreement -> hasElecConsumptionsUseCase.hasElecConsumptions(idTradeAgreement) }
                        ?: false
            }
            .doOnSuccess { tradeAgreementId ->
                hasGasConsumptions =
                    tradeAgreementId?.let { idTradeAgreement -> hasGasConsumptionsUseCase.hasGasConsumptions(idTradeAgreement) } ?: false
            }
            //then we retrieve the user energy consent to know what kind of Calendar we should display
            .flatMap { consentTypeUseCase.execute() }
            .toObservable()
            .map { consentType ->
                when {
                    (consentType == ELEC && hasElecConsumptions) -> CalendarViewType.MONO_ELEC
                    (consentType == GAS && hasGasConsumptions) -> CalendarViewType.MONO_GAS
                    (consentType == BI_ENERGY && hasElecConsumptions && hasGasConsumptions) -> CalendarViewType.BI_ENERGY
                    (consentType == BI_ENERGY && !hasGasConsumptions && hasElecConsumptions) -> CalendarViewType.MONO_ELEC
                    (consentType == BI_ENERGY && !hasElecConsumptions && hasGasConsumptions) -> CalendarViewType.MONO_GAS
                    (consentType == BI_ENERGY && !hasElecConsumptions && !hasGasConsumptions) -> CalendarViewType.NO_DATA
                    (consentType == ELEC && !hasElecConsumptions) -> CalendarViewType.NO_DATA
                    (consentType == GAS && !hasGasConsumptions) -> CalendarViewType.NO_DATA
                    else -> {
                        // Reached by any consent value other than ELEC, GAS and BI_ENERGY.
                        CalendarViewType.NO_DATA
                    }
                }
            }
    }
}
