/*
 * Loads newsfeed data for one trade agreement. It first resolves the energy consent type, then
 * runs two branches in parallel: fetching the daily consumptions, and the energy-specific
 * web-service request followed by a common refresh. The zip keeps only the consumption list. An
 * empty list hands off to the waiting view-state use case. A non-empty list completes, or, the
 * first time only, records that onboarding was shown and signals onboarding through an error. The
 * four lateinit collaborators must be assigned before execute runs, while the other four are
 * injected by Koin.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.exception.DailyConsumptionsDataConsentException
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import com.zalvonex.edfetmoi.domain.data.nodata.DailyConsumptionsDataViewState
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.common.RefreshCommonWsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedWaitingViewStateByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.onboarding.ShouldShowNewsFeedOnBoardingUseCase

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetNewsfeedDataWSUseCase : KoinComponent {

    /**
     * These are assigned from outside rather than injected, and reading one before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getConsumptionRequestUseCase: GetConsumptionRequestUseCase
    lateinit var refreshCommonWsUseCase: RefreshCommonWsUseCase
    lateinit var requestElectricityWsUseCase: RequestElectricityWsUseCase
    lateinit var shouldShowNewsFeedOnBoardingUseCase: ShouldShowNewsFeedOnBoardingUseCase

    /**
     * Koin resolves these lazily, on first access inside execute.
     */
    private val energyConsentTypeUseCase by inject<GetEnergyConsentTypeUseCase>()
    private val newsfeedWaitingViewStateByEnergyUseCase by inject<GetNewsfeedWaitingViewStateByEnergyUseCase>()
    private val requestGasWsUseCase by inject<RequestGasWsUseCase>()
    private val requestBiEnergyWsUseCase by inject<RequestBiEnergyWsUseCase>()

    fun execute(
        referenceDate: LocalDateTime,
        forceRefresh: Boolean,
        includeHistory: Boolean,
        beginMonth: String,
        endMonth: String,
        tradeAgreement: TradeAgreementEntity,
    ): Completable {
        // Always true here, so every energy request below receives the same flag.
        val includeAll = true
        // The consent type drives both the consumption request and which energy request runs, so
        // every later step waits for it.
        return energyConsentTypeUseCase.execute(tradeAgreement)
            .flatMapCompletable { energyConsentType ->
                Single.zip(
                    getConsumptionRequestUseCase.execute(
                        energyConsentType,
                        referenceDate,
                        forceRefresh,
                        includeHistory
                    ),
                    when (energyConsentType) {

                        // Because this when is used as an expression it must be exhaustive, so
                        // these three branches cover every consent type. Whichever request is
                        // chosen, andThen starts the common refresh only after it completes.
                        EnergyConsentType.ELEC -> requestElectricityWsUseCase.execute(
                            beginMonth,
                            endMonth,
                            includeAll,
                            forceRefresh,
                            tradeAgreement,
                        )

                        EnergyConsentType.GAS -> requestGasWsUseCase.execute(
                            beginMonth,
                            endMonth,
                            includeAll,
                            forceRefresh,
                        )

                        // The common refresh covers one month back from the reference date up to
                        // it, both formatted as yyyy-MM-dd. toSingleDefault(true) turns that chain
                        // into a Single so zip can pair it with the consumptions, and a failure on
                        // either side fails the zip.
                        EnergyConsentType.BI_ENERGY -> requestBiEnergyWsUseCase.execute(
                            beginMonth,
                            endMonth,
                            includeAll,
                            forceRefresh,
                            tradeAgreement,
                        )
                    }.andThen(
                        refreshCommonWsUseCase.execute(
                            ParseDateToStringUseCase().execute("yyyy-MM-dd", referenceDate.minusMonths(1).toDate()),
                            ParseDateToStringUseCase().execute("yyyy-MM-dd", referenceDate.toDate()),
                            forceRefresh,
                            tradeAgreement,
                        ),
                    )
                        .toSingleDefault(true),
                    { dailyConsumptions, _ -> dailyConsumptions },
                )
                    .flatMapCompletable {
                        // With no consumption data, the waiting use case decides the outcome for
                        // this energy type.
                        if (it.isEmpty()) {
                            newsfeedWaitingViewStateByEnergyUseCase.execute(
                                energyConsentType,
                                it,
                                tradeAgreement,
                            )
                        } else {
                            if (shouldShowNewsFeedOnBoardingUseCase.newsFeedOnBoardingDataStore.getIsOnBoardingShown()) {
                                Completable.complete()
                            } else {
                                // The flag is saved before the error is emitted, so the next call
                                // with data completes normally. The error carries the OnBoarding
                                // view state to the subscriber.
                                shouldShowNewsFeedOnBoardingUseCase.newsFeedOnBoardingDataStore.saveOnBoardingShown()
                                Completable.error(DailyConsumptionsDataConsentException(DailyConsumptionsDataViewState.OnBoarding))
                            }
                        }
                    }.doOnError {
                        if (it is AccessTokenExpiredException) {
                            Completable.error(AccessTokenExpiredException())
                        }
                    }
            }
    }
}
