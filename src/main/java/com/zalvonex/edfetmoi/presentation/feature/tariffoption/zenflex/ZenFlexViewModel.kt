/*
 * Holds the ZenFlex tariff option screen state as StateFlows plus one LiveData.
 * refreshEffacementViewState turns the effacement services stream into today and tomorrow cards;
 * for a bonus or reduction day tomorrow, it starts getTomorrowBtnUrl, whose Rx chain posts a URL
 * to tomorrowBtnUrl. The screen subscribes its other streams itself and hands results to the on...
 * callbacks, which run a handler class that writes the matching internal mutable flow. Each card
 * text comes from a remote OPM label, then the resources map, then an empty string, and dates are
 * fixed when the view model is built.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.ejp.EjpRepository
import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.equilibre.EquilibreWebViewRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.removedconsumptions.RemovedConsumptionsRepository
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchUseCase
import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfdata.repository.service.ServiceRepository
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionsEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.nextDay
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.opm.GetDataNumiaUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase
import com.zalvonex.edfetmoi.presentation.common.theme.EcoDayColor
import com.zalvonex.edfetmoi.presentation.common.theme.IndeterminateDayColor
import com.zalvonex.edfetmoi.presentation.common.theme.SobrieteDayColor
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

import io.reactivex.Single
import io.reactivex.Observable
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import java.util.LinkedHashMap
import java.util.Locale

class ZenFlexViewModel(
    internal val resources: LinkedHashMap<Int, String>,
    internal val removedConsumptionsRepository: RemovedConsumptionsRepository,
    private val ejpRepository: EjpRepository,
    private val opmLabelsRepository: OpmLabelsRepository,
    internal val getNotificationConsentCellUseCase: GetNotificationConsentCellUseCase,
    internal val serviceRepository: ServiceRepository,
    internal val enablerConfigurationRepository: EnablerConfigurationRepository,
    internal val getSeasonSearchUseCase: GetSeasonSearchUseCase,
    internal val isZenFlexContractUseCase: IsZenFlexContractUseCase,
    private val shouldCallAuthenticationCodeUseCase: ShouldCallAuthenticationCodeUseCase,
    private val getAuthenticationCodeUseCase: GetAuthenticationCodeUseCase,
    private val getDataNumiaUrlUseCase: GetDataNumiaUrlUseCase
) : KoinBaseViewModel() {

    /**
     * Written only by getTomorrowBtnUrl, through postValue since the chain runs off the main
     * thread; it keeps its last value when tomorrow is neither a bonus nor a reduction day.
     */
    val tomorrowBtnUrl = MutableLiveData<String>()

    /**
     * Captured once at construction, so the date strings below and the fallback cards all stay on
     * that day for the life of the view model, even past midnight.
     */
    private val dateTimeNow = DateTime()

    /**
     * Compared by string equality with each entity date formatted in the same pattern, so only the
     * calendar day matters when matching.
     */
    private val todayDateString = dateTimeNow.toString("yyyy-MM-dd")

    private val tomorrowDateString = dateTimeNow.nextDay().toString("yyyy-MM-dd")

    /**
     * Internal so the handler classes can write it, while the screen only sees the read-only view;
     * it stays null until the effacement stream first emits or fails.
     */
    internal val mutableEffacementViewState = MutableStateFlow<ZenFlexEffacementViewState?>(null)
    val effacementViewState: StateFlow<ZenFlexEffacementViewState?> = mutableEffacementViewState.asStateFlow()

    /**
     * Null until a season search handler has run; afterwards it holds Content or
     * GetSeasonSearchFailedResult.
     */
    internal val mutableSeasonSearchResult = MutableStateFlow<SeasonSearchRequestResult?>(null)
    val seasonSearchResult: StateFlow<SeasonSearchRequestResult?> = mutableSeasonSearchResult.asStateFlow()

    /**
     * Private: only refreshEffacementViewState writes it, setting true when neither day matches or
     * the stream fails.
     */
    private val mutableNoEffacement = MutableStateFlow(false)
    val noEffacement: StateFlow<Boolean> = mutableNoEffacement.asStateFlow()

    /**
     * Starts as Loading, and the consumptions handlers replace it with Data or Error; the shown
     * code never writes null to it.
     */
    internal val mutableConsumptionsBlocState =
        MutableStateFlow<ConsumptionsBlocViewState>(ConsumptionsBlocViewState.ConsumptionsBlocLoading)
    val consumptionsBlocState: StateFlow<ConsumptionsBlocViewState?> = mutableConsumptionsBlocState.asStateFlow()

    /**
     * Starts hidden with an empty title, the same value the Sowee error handler writes.
     */
    internal val mutableSoweeButtonState = MutableStateFlow(ZenFlexSoweeButtonUiState("", false))
    val soweeButtonState: StateFlow<ZenFlexSoweeButtonUiState?> = mutableSoweeButtonState.asStateFlow()

    /*
        EFFACEMENTS
     */
    fun createTypeOfDayViewState(
        effacement: EffacementDateEntity?,
        isToday: Boolean
    ): ZenFlexEffacementViewState.TypeOfDayViewState {
        // Chooses the card by typeOfDay. A null effacement and any other type, such as
        // NON_DETERMINE, go to the last branch, which builds the indeterminate card and takes its
        // date from dateTimeNow, or the next day when isToday is false, rather than from the
        // entity. Each text tries the remote OPM label for its key first, then the resources
        // entry, then an empty string: with no remote joursEcoLabel and no matching resource, the
        // eco title is empty.
        return when (effacement?.typeOfDay) {
            // Eco day: the entity date goes through DATE_FORMATTER, and the card has no button and
            // a null button label.
            TypeOfDay.RAS -> ZenFlexEffacementViewState.TypeOfDayViewState(
                getDayLabel(isToday),
                opmLabelsRepository.getRemoteOpmLabel("joursEcoLabel")
                    ?: resources[R.string.tariff_option_opm_label_day_eco] ?: "",
                effacement.date.toString(DATE_FORMATTER),
                opmLabelsRepository.getRemoteOpmLabel("joursEcoDesc")
                    ?: resources[R.string.tariff_option_opm_label_sobriete_low_electricity_prices] ?: "",
                R.drawable.eco_day_icon,
                EcoDayColor,
                ZenFlexEffacementViewState.ButtonType.NONE,
                null
            )
            // A bonus day shares EcoDayColor with the eco day but has its own icon and a
            // MAXIMISE_EARNINGS button, whose label also tries a remote key first.
            TypeOfDay.ZENF_BONIF -> ZenFlexEffacementViewState.TypeOfDayViewState(
                getDayLabel(isToday),
                opmLabelsRepository.getRemoteOpmLabel("joursBonusLabel")
                    ?: resources[R.string.tariff_option_opm_label_day_bonus] ?: "",
                effacement.date.toString(DATE_FORMATTER),
                opmLabelsRepository.getRemoteOpmLabel("joursBonusDesc")
                    ?: resources[R.string.tariff_option_opm_label_bonus_advice] ?: "",
                R.drawable.bonus_day_icon,
                EcoDayColor,
                ZenFlexEffacementViewState.ButtonType.MAXIMISE_EARNINGS,
                opmLabelsRepository.getRemoteOpmLabel("maximiserGainsLabel")
                    ?: resources[R.string.tariff_option_opm_label_how_maximize_earnings] ?: ""
            )
            // Reduction day: the REDUCE_CONSO button label comes only from the resources map, with
            // no remote key.
            TypeOfDay.ZENF_PM -> ZenFlexEffacementViewState.TypeOfDayViewState(
                getDayLabel(isToday),
                opmLabelsRepository.getRemoteOpmLabel("joursSobrieteLabel")
                    ?: resources[R.string.tariff_option_opm_label_day_sobriete] ?: "",
                effacement.date.toString(DATE_FORMATTER),
                opmLabelsRepository.getRemoteOpmLabel("joursSobrieteDesc")
                    ?: resources[R.string.tariff_option_opm_label_sobriete_reduce_your_consumption] ?: "",
                R.drawable.sob_day_icon,
                SobrieteDayColor,
                ZenFlexEffacementViewState.ButtonType.REDUCE_CONSO,
                resources[R.string.tariff_option_opm_label_cta_how_reduce_comsumption] ?: ""
            )
            else -> ZenFlexEffacementViewState.TypeOfDayViewState(
                getDayLabel(isToday),
                opmLabelsRepository.getRemoteOpmLabel("joursIndeterminesLabel")
                    ?: resources[R.string.tariff_option_opm_label_days_indeterminate] ?: "",
                if (isToday) dateTimeNow.toString(DATE_FORMATTER)
                else dateTimeNow.nextDay().toString(DATE_FORMATTER),
                opmLabelsRepository.getRemoteOpmLabel("joursIndeterminesDesc")
                    ?: resources[R.string.tariff_option_opm_label_days_indeterminate_information] ?: "",
                R.drawable.indetermine_day_icon,
                IndeterminateDayColor,
                ZenFlexEffacementViewState.ButtonType.NONE,
                null
            )
        }
    }

    /**
     * Picks the today or tomorrow heading with the same order used for every card text: remote
     * label, then resource, then empty string.
     */
    fun getDayLabel(isToday: Boolean): String {
        return if (isToday) opmLabelsRepository.getRemoteOpmLabel("todayLabel") ?: resources[R.string.tariff_option_opm_label_today] ?: ""
        else opmLabelsRepository.getRemoteOpmLabel("tomorrowLabel") ?: resources[R.string.tariff_option_opm_label_tomorrow] ?: ""
    }

    /**
     * isToday is passed unchanged to buildUrl on every path; refreshEffacementViewState passes
     * true for a tomorrow bonus day and false for a tomorrow reduction day.
     */
    fun getTomorrowBtnUrl(isToday: Boolean) {
        // The check runs on the io scheduler. When it says yes, the URL is built from the
        // authentication code that EquilibreWebViewRepository emits; otherwise it is built with a
        // null code.
        val call = shouldCallAuthenticationCodeUseCase()
            .subscribeOn(Schedulers.io())
            .flatMap { shouldCallAuthenticationCode ->
                if (shouldCallAuthenticationCode) {
                    EquilibreWebViewRepository.observeAuthenticationCode()
                        .map { authenticationCode ->
                            return@map getDataNumiaUrlUseCase.buildUrl(authenticationCode, isToday)
                        }
                } else {
                    Single.just(getDataNumiaUrlUseCase.buildUrl(null, isToday))
                }
            }
            // The answer arrives on the io thread: posted to the main thread.
            .doOnSuccess {
                tomorrowBtnUrl.postValue(it)
            }
            .doOnError {
                // Any failure, whether in the check or while waiting for the code, still posts a
                // URL built with a null code, so observers receive a value on both paths.
                tomorrowBtnUrl.postValue(getDataNumiaUrlUseCase.buildUrl(null, isToday))
            }

        // Nothing in the chain starts until it is subscribed; it is handed with this tag to the
        // base class's subscribeSingle.
        subscribeSingle(call, "GetAuthenticationCodeUseCase")
    }

    fun refreshEffacementViewState() {
        // Each emission of the ZenFlex effacement services list rebuilds both cards, so a later
        // emission replaces the earlier state; the work runs on the io scheduler.
        val observeServices =
            ejpRepository.observeEffacementServices(EnergyOfferType.ZENFLEX, true)
                .subscribeOn(Schedulers.io())
                .doOnNext { effacementDateEntities ->

                    val todayServiceData = effacementDateEntities.find { effacementDateEntity ->
                        effacementDateEntity.date.toString("yyyy-MM-dd") == todayDateString
                    }

                    // find keeps the first entity whose date string equals the day's; no match
                    // leaves null, which createTypeOfDayViewState turns into an indeterminate
                    // card.
                    val tomorrowServiceData = effacementDateEntities.find { effacementDateEntity ->
                        effacementDateEntity.date.toString("yyyy-MM-dd") == tomorrowDateString
                    }

                    // update ignores the previous state and writes a Day holding both cards every
                    // time.
                    mutableEffacementViewState.update {
                        ZenFlexEffacementViewState.Day(
                            today = createTypeOfDayViewState(todayServiceData, true),
                            tomorrow = createTypeOfDayViewState(tomorrowServiceData, false),
                        )
                    }

                    // True only when neither day has data, false otherwise.
                    mutableNoEffacement.update { todayServiceData == null && tomorrowServiceData == null }

                    // Only a bonus or reduction day tomorrow starts a URL request, one per
                    // emission; any other type, or no data for tomorrow, leaves tomorrowBtnUrl as
                    // it was.
                    when (tomorrowServiceData?.typeOfDay) {
                        TypeOfDay.ZENF_BONIF -> {
                            getTomorrowBtnUrl(true)
                        }
                        TypeOfDay.ZENF_PM -> {
                            getTomorrowBtnUrl(false)
                        }
                        else -> {
                            //Ignore
                        }
                    }
                }.doOnError {
                    // Crea effacement uiState default
                    mutableNoEffacement.update { true }

                    // The fallback entities carry NON_DETERMINE, so both land in the indeterminate
                    // branch, whose dates come from dateTimeNow rather than these entities.
                    // doOnError only adds this side effect: the error still reaches the
                    // subscriber, and tomorrowBtnUrl is left unchanged.
                    mutableEffacementViewState.update {
                        ZenFlexEffacementViewState.Day(
                            today = createTypeOfDayViewState(
                                EffacementDateEntity(
                                    date = dateTimeNow.toLocalDate(),
                                    typeOfDay = TypeOfDay.NON_DETERMINE
                                ), true
                            ),
                            tomorrow = createTypeOfDayViewState(
                                EffacementDateEntity(
                                    date = dateTimeNow.nextDay().toLocalDate(),
                                    typeOfDay = TypeOfDay.NON_DETERMINE
                                ), false
                            )
                        )
                    }
                }

        // The stream is handed to the base class's subscribeObservable under this tag.
        subscribeObservable(observeServices, "ObserveEffacementServices for ZenFlex")
    }

    /*
     * The ZenFlex screen subscribes its own streams through these and hands their results back
     * here; each result goes to the state its handler fills.
     */

    fun subscribeWithTag(observable: Observable<*>, tag: String) = subscribeTo(observable, tag)

    /**
     * Passes the Single and its tag straight to the base class's subscribeSingle.
     */
    fun subscribeSingleWithTag(single: Single<*>, tag: String) = subscribeSingle(single, tag)

    /**
     * Each callback builds a new handler around this view model and calls it once; handlers keep
     * no state beyond that reference, so a fresh instance per result is enough.
     */
    fun onRemovedConsumptionsLoaded(removedConsumptions: RemovedConsumptionsEntity) =
        ConsumptionsBlocSuccessHandler(this).invoke(removedConsumptions)

    fun onRemovedConsumptionsError(error: Throwable) = ConsumptionsBlocErrorHandler(this).invoke(error)

    /**
     * A null search is accepted and ends in GetSeasonSearchFailedResult.
     */
    fun onLaunchSeasonSearchResult(seasonSearch: SqliteSeasonSearch?) = SeasonSearchResultHandler(this).invoke(seasonSearch)

    fun onLaunchSeasonSearchError(error: Throwable) = SeasonSearchFailedHandler(this).invoke(error)

    /** A failed commercial-actions request hides the Sowee button. */
    fun onSoweeDataError(error: Throwable) = SoweeButtonErrorHandler(this).invoke(error)

    /** The customer's commercial actions decide whether the Sowee button shows. */
    fun onSoweeDataLoaded(actions: List<ActionCommercialeEntity>) = SoweeButtonSuccessHandler(this).invoke(actions)

    companion object {
        // Joda formatters are immutable, so one shared instance serves every card: a two-digit
        // day, then the full month name in French.
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("dd MMMM").withLocale(Locale.FRANCE)
    }
}
