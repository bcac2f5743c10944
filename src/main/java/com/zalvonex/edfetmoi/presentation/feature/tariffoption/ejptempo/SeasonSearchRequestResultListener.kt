/*
 * Turns an EJP or Tempo season lookup for the session's default trade agreement into a
 * SeasonSearchRequestResult published on a shared MutableStateFlow. createSeasonSearchRequest
 * picks the offer type from the agreement's electricity contract and then hands off to
 * updateSeasonSearchRequestResult. That method builds an Rx Single from the view-state use case.
 * The Single is cold, so nothing happens until the caller subscribes. On subscription the flow is
 * set to Loading, and on success the view state is mapped to a result on the main thread;
 * implementers supply the flow and the three use cases.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetEjpTempoViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.LocalDate

/**
 * Implementers provide the state holder and the use cases, and they inherit both request methods
 * as default implementations.
 */
interface SeasonSearchRequestResultListener {

    /**
     * Shared output state: the request pipeline below writes to it, and each write replaces the
     * previous value instead of accumulating.
     */
    val resultFlow: MutableStateFlow<SeasonSearchRequestResult>

    val ejpTempoViewStateUseCase: GetEjpTempoViewStateUseCase
    /**
     * Used with the Tempo check only in createSeasonSearchRequest, to decide which offer type to
     * request.
     */
    val ejpPricingContractUseCase: IsEJPPricingContractUseCase
    val tempoPricingContractUseCase: IsTempoPricingContractUseCase

    /**
     * Returns null without touching resultFlow when the session has no default trade agreement;
     * otherwise returns an unsubscribed Single whose only effects on resultFlow come from
     * subscribing to it.
     */
    fun updateSeasonSearchRequestResult(
        energyOfferType: EnergyOfferType
    ): Single<EjpTempoViewState>? {

        // The lookup always uses the session's default agreement id, whichever agreement led to
        // this call.
        val tradeAgreementEntity =
            Session.defaultTradeAgreement?.tradeAgreementEntity ?: return null

        // The use case runs on the IO scheduler, while the success mapping below is moved to the
        // main thread by observeOn.
        return ejpTempoViewStateUseCase(tradeAgreementEntity.id, energyOfferType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Set at subscription time, before any result arrives, so observers see Loading in
                // place of the previous result.
                resultFlow.update {
                    SeasonSearchRequestResult.Loading
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { result ->
                resultFlow.update {
                    // Each branch computes the replacement value for resultFlow; only the else
                    // branch returns the current value unchanged.
                    when (result) {
                        is EjpTempoViewState.DataEjp -> {
                            // EJP counts are copied straight from ejpData with no range check,
                            // unlike the Tempo branch.
                            with(result.ejpData) {
                                SeasonSearchRequestResult.ContentJourEjp(
                                    listEffacement = result.dates,
                                    firstPeriodDay = firstPeriodDay,
                                    lastPeriodDay = lastPeriodDay,
                                    nbJourTires = daysLeft,
                                    nbJourTotal = totalDays
                                )
                            }
                        }

                        is EjpTempoViewState.DataTempo -> {
                            // Each colour is matched by key, and the first matching entry wins; a
                            // colour missing from tempoData yields null here.
                            val tempoEntityRed =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.RED.key }
                            val tempoEntityWhite =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.WHITE.key }
                            val tempoEntityBlue =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.BLUE.key }
                            // All three colours must be present and consistent. For example, blue
                            // total 300 with 120 left passes, but blue total 300 with 310 left
                            // fails because 300 < 310, as does any null count.
                            if (isInvalidDaysCount(
                                    tempoEntityBlue?.totalDays,
                                    tempoEntityBlue?.daysLeft
                                )
                                || isInvalidDaysCount(
                                    tempoEntityWhite?.totalDays,
                                    tempoEntityWhite?.daysLeft
                                )
                                || isInvalidDaysCount(
                                    tempoEntityRed?.totalDays,
                                    tempoEntityRed?.daysLeft
                                )
                            ) {
                                // return@update leaves only the update lambda, so the flow becomes
                                // the failure result while the Single still succeeds.
                                return@update SeasonSearchRequestResult.GetSeasonSearchFailedResult
                            }

                            result.run {
                                // The period bounds come from the blue entry, which the validation
                                // above guarantees is present.
                                SeasonSearchRequestResult.ContentJourTempo(
                                    listEffacement = dates,
                                    firstPeriodDay = LocalDate(
                                        tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.BLUE.key }?.firstPeriodDay
                                    ),
                                    lastPeriodDay = LocalDate(
                                        tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.BLUE.key }?.lastPeriodDay
                                    ),
                                    nbJourTiresRouge = tempoEntityRed?.daysLeft,
                                    nbJourTotalRouge = tempoEntityRed?.totalDays,
                                    nbJourTiresBlanc = tempoEntityWhite?.daysLeft,
                                    nbJourTotalBlanc = tempoEntityWhite?.totalDays,
                                    nbJourTiresBleu = tempoEntityBlue?.daysLeft,
                                    nbJourTotalBleu = tempoEntityBlue?.totalDays,
                                )
                            }
                        }

                        is EjpTempoViewState.NoEjpPeriod -> {
                            // Only the first entry of typeOfDays is read, so the list must hold at
                            // least one element; otherwise the index access throws inside the
                            // update.
                            with(result.ejpServicesEntity) {
                                SeasonSearchRequestResult.ContentNoEjpPeriod(
                                    firstPeriodDay = typeOfDays[0].firstPeriodDay,
                                    lastPeriodDay = typeOfDays[0].lastPeriodDay,
                                    nbJourTotal = typeOfDays[0].totalDays,
                                    nbJourTires = typeOfDays[0].daysLeft
                                )
                            }
                        }

                        is EjpTempoViewState.AllWsKo -> {
                            // The offer type is inferred from the first entry alone: EJP if its
                            // typeOfDay equals TypeOfDay.EJP, otherwise TEMPO. This also needs
                            // tempoData to be non-empty.
                            val energyType =
                                result.tempoData[0].typeOfDay.takeIf { it == TypeOfDay.EJP }
                                    ?.let { EnergyOfferType.EJP } ?: EnergyOfferType.TEMPO
                            // The colour lookups match the Tempo branch, but no validation follows
                            // here, so null or inconsistent counts pass through as they are.
                            val tempoEntityRed =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.RED.key }
                            val tempoEntityWhite =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.WHITE.key }
                            val tempoEntityBlue =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.BLUE.key }
                            // Carries the raw dates and tempoData alongside the per-colour counts,
                            // so the failure state still holds the partial data.
                            result.run {
                                SeasonSearchRequestResult.AllWsKo(
                                    energyOfferType = energyType,
                                    dates = dates,
                                    tempoData = tempoData,
                                    nbJourTiresRouge = tempoEntityRed?.daysLeft,
                                    nbJourTotalRouge = tempoEntityRed?.totalDays,
                                    nbJourTiresBlanc = tempoEntityWhite?.daysLeft,
                                    nbJourTotalBlanc = tempoEntityWhite?.totalDays,
                                    nbJourTiresBleu = tempoEntityBlue?.daysLeft,
                                    nbJourTotalBleu = tempoEntityBlue?.totalDays,
                                )
                            }
                        }

                        is EjpTempoViewState.EffacementKo -> {
                            // Built the same way as the AllWsKo branch, but mapped to the
                            // EffacementKo result.
                            val energyType =
                                result.tempoData[0].typeOfDay.takeIf { it == TypeOfDay.EJP }
                                    ?.let { EnergyOfferType.EJP } ?: EnergyOfferType.TEMPO
                            val tempoEntityRed =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.RED.key }
                            val tempoEntityWhite =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.WHITE.key }
                            val tempoEntityBlue =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.BLUE.key }
                            result.run {
                                SeasonSearchRequestResult.EffacementKo(
                                    energyOfferType = energyType,
                                    dates = dates,
                                    tempoData = tempoData,
                                    nbJourTiresRouge = tempoEntityRed?.daysLeft,
                                    nbJourTotalRouge = tempoEntityRed?.totalDays,
                                    nbJourTiresBlanc = tempoEntityWhite?.daysLeft,
                                    nbJourTotalBlanc = tempoEntityWhite?.totalDays,
                                    nbJourTiresBleu = tempoEntityBlue?.daysLeft,
                                    nbJourTotalBleu = tempoEntityBlue?.totalDays,
                                )
                            }
                        }

                        is EjpTempoViewState.SeasonKo -> {
                            // Built the same way again, mapped to SeasonKo; a non-empty tempoData
                            // is required for the [0] access.
                            val energyType =
                                result.tempoData[0].typeOfDay.takeIf { it == TypeOfDay.EJP }
                                    ?.let { EnergyOfferType.EJP } ?: EnergyOfferType.TEMPO
                            val tempoEntityRed =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.RED.key }
                            val tempoEntityWhite =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.WHITE.key }
                            val tempoEntityBlue =
                                result.tempoData.firstOrNull { it.typeOfDay.key == TypeOfDay.BLUE.key }
                            result.run {
                                SeasonSearchRequestResult.SeasonKo(
                                    energyOfferType = energyType,
                                    dates = dates,
                                    tempoData = tempoData,
                                    nbJourTiresRouge = tempoEntityRed?.daysLeft,
                                    nbJourTotalRouge = tempoEntityRed?.totalDays,
                                    nbJourTiresBlanc = tempoEntityWhite?.daysLeft,
                                    nbJourTotalBlanc = tempoEntityWhite?.totalDays,
                                    nbJourTiresBleu = tempoEntityBlue?.daysLeft,
                                    nbJourTotalBleu = tempoEntityBlue?.totalDays,
                                )
                            }
                        }

                        is EjpTempoViewState.Error -> {
                            // A view-state error gives the same generic failure as a Tempo count
                            // that fails validation.
                            SeasonSearchRequestResult.GetSeasonSearchFailedResult
                        }

                        // Any other state leaves the current result untouched
                        else -> it
                    }
                }
            }
    }

    /**
     * Returns null and leaves resultFlow untouched when the contract is neither EJP nor Tempo.
     */
    fun createSeasonSearchRequest(tradeAgreementEntity: TradeAgreementEntity): Single<EjpTempoViewState>? {

        // EJP is tested first, so a contract that satisfies both checks is requested as EJP; the
        // electricity contract is resolved separately for each check.
        val energyOfferType = when {
            ejpPricingContractUseCase.execute(GetElectricityContractUseCase.execute(tradeAgreementEntity)) -> EnergyOfferType.EJP
            tempoPricingContractUseCase.execute(GetElectricityContractUseCase.execute(tradeAgreementEntity)) -> EnergyOfferType.TEMPO
            else -> return null
        }

        // The argument only decides the offer type; the request itself uses the Session's default
        // agreement.
        return updateSeasonSearchRequestResult(energyOfferType)

    }

    // Invalid when a count is missing, the remaining days are negative, or they exceed the total
    private fun isInvalidDaysCount(tempoJours: Int?, tempoJoursRestants: Int?) =
        tempoJoursRestants == null || tempoJours == null || tempoJoursRestants < 0 || tempoJours < tempoJoursRestants

}
