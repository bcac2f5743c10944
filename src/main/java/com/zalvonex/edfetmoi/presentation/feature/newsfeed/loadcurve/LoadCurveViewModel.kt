/*
 * Drives a load-curve screen. Each date pushed into loadTrigger fans out to three separate
 * subscriptions: one builds the chart state, one requests that day's curve from the network, and
 * one builds the footer from consumption, weather and indoor temperature. Results reach the view
 * only through the MutableLiveData fields, posted from io threads with postValue. Five use cases
 * are resolved lazily from the global Koin context; the others are lateinit fields that must be
 * assigned before the first trigger.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetConsumptionsDataSetsUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetDailyConsumptionsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetDailyIndoorTemperatureViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetDailyWeatherViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveAnimationIndexesUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveConsumptionsTransco46UseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveIndoorTemperaturesMinMaxUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveVisibleXRangeUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveYMaxUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetNewSelectedIndexUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetSortedAndFilteredLegendUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetTemperaturesDataSetsUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsLoadCurveIndoorTemperaturesActivatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.RequestLoadCurveWSUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLandscapeModeHelpViewHiddenUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLoadCurveIndoorTemperaturesActivatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.ShouldShowLandscapeModeHelpViewUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveMode
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveNavigationMode
import com.github.mikephil.charting.data.BarEntry
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.SortedMap
import kotlin.math.ceil
import org.joda.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import timber.log.Timber

class LoadCurveViewModel(app: Application) : KtpBaseViewModel(app), ILoadCurveContract.ViewModel, KoinComponent {

    /**
     * Resolved from GlobalContext on first access, during the first trigger that reaches it, so
     * Koin must be started by then. Later accesses reuse the same instance.
     */
    private val dailyConsumptionsViewStateUseCaseLazy = lazy { getKoin().get<GetDailyConsumptionsViewStateUseCase>() }
    private val dailyWeatherViewStateUseCaseLazy = lazy { getKoin().get<GetDailyWeatherViewStateUseCase>() }
    private val consumptionsDataSetsUseCaseLazy = lazy { getKoin().get<GetConsumptionsDataSetsUseCase>() }
    private val selectedTradeAgreementUseCaseLazy = lazy { getKoin().get<GetSelectedTradeAgreementEntityUseCaseRx>() }
    private val requestLoadCurveWSUseCaseLazy = lazy { getKoin().get<RequestLoadCurveWSUseCase>() }

    /**
     * Only the first element, the date, is read here. Each emission reaches all three
     * subscriptions made in init.
     */
    val loadTrigger: PublishSubject<Triple<LocalDate, *, *>> = PublishSubject.create()

    override val viewState: MutableLiveData<LoadCurveViewState> = MutableLiveData()

    override val footerViewState: MutableLiveData<FooterViewState.ViewState> = MutableLiveData()

    override val loadCurveMode: MutableLiveData<LoadCurveMode> = MutableLiveData(LoadCurveMode.EUROS)

    override val legendItems: MutableLiveData<Array<LegendItem<LoadCurveLegend>>?> = MutableLiveData()

    override val indoorTemperaturesActivated: MutableLiveData<Boolean> = MutableLiveData()

    override val animationIndexes: MutableLiveData<Pair<Int, Int>?> = MutableLiveData()

    override val navigationMode: MutableLiveData<LoadCurveNavigationMode> = MutableLiveData(LoadCurveNavigationMode.FIRST_LOAD)

    /**
     * Starts true, and nothing in this class sets it.
     */
    override val landscapeHelpVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The load
     * stream reads it on every trigger.
     */
    lateinit var getLoadCurveViewStateUseCase: GetLoadCurveViewStateUseCase

    lateinit var getDailyIndoorTemperatureViewStateUseCase: GetDailyIndoorTemperatureViewStateUseCase

    lateinit var shouldShowLandscapeModeHelpViewUseCase: ShouldShowLandscapeModeHelpViewUseCase

    lateinit var getTemperaturesDataSetsUseCase: GetTemperaturesDataSetsUseCase

    lateinit var getSortedAndFilteredLegendUseCase: GetSortedAndFilteredLegendUseCase

    lateinit var isLoadCurveIndoorTemperaturesActivatedUseCase: IsLoadCurveIndoorTemperaturesActivatedUseCase

    lateinit var saveLoadCurveIndoorTemperaturesActivatedUseCase: SaveLoadCurveIndoorTemperaturesActivatedUseCase

    lateinit var saveLandscapeModeHelpViewHiddenUseCase: SaveLandscapeModeHelpViewHiddenUseCase

    lateinit var getLoadCurveYMaxUseCase: GetLoadCurveYMaxUseCase

    lateinit var getLoadCurveIndoorTemperaturesMinMaxUseCase: GetLoadCurveIndoorTemperaturesMinMaxUseCase

    lateinit var getLoadCurveVisibleXRangeUseCase: GetLoadCurveVisibleXRangeUseCase

    lateinit var getLoadCurveAnimationIndexesUseCase: GetLoadCurveAnimationIndexesUseCase

    lateinit var getNewSelectedIndexUseCase: GetNewSelectedIndexUseCase

    lateinit var getLoadCurveConsumptionsTransco46UseCase: GetLoadCurveConsumptionsTransco46UseCase

    /**
     * Read when each trigger arrives, so a mode change applies only to later loads. A posted null
     * falls back to EUROS, the same as the initial value.
     */
    val currentLoadCurveMode get() =
        loadCurveMode.value ?: LoadCurveMode.EUROS

    /**
     * Once the LiveData holds a value, that value wins. Until then, each call reads the stored
     * flag synchronously, on an io thread when the load stream calls it.
     */
    val isIndoorTemperaturesEnabled get() =
        indoorTemperaturesActivated.value ?: isIndoorTemperaturesActivated()

    override fun getKoin() = GlobalContext.get()

    init{
        subscribeWithLogs(
            loadTrigger
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // doOnSubscribe runs once, when init subscribes, not once per trigger. So
                    // Loading is shown only before the first load, and later loads keep the
                    // previous state until new data or an error arrives.
                    viewState.postValue(LoadCurveViewState.Loading)
                }
                .flatMap { getLoadCurveViewStateUseCase.invoke(currentLoadCurveMode, it.first, isIndoorTemperaturesEnabled)
                .doOnError {
                    // An error ends only this trigger's load. The state posted here stays until
                    // the next trigger.
                    if (it is AccessTokenExpiredException) {
                        // flatMap keeps earlier loads running. Results for two dates sent close
                        // together can therefore arrive in either order, and the last one posted
                        // stays on screen.
                        viewState.postValue(LoadCurveViewState.SessionExpired)
                    } else {
                        viewState.postValue(LoadCurveViewState.Error)
                    }
                }
                .onErrorResumeNext(Observable.empty()) }
                .doOnNext {
                    // The inner stream can emit several times for one date, and each emission
                    // replaces the whole view state.
                    viewState.postValue(it)
                },
            "GetLoadCurveViewStateUseCase"
        )

        // The day's load curve is asked from the network and stored; the chart's stream above
        // reads the stored curves and emits again once they are saved.
        subscribeCompletableWithLogs(
            loadTrigger
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { triple ->
                    val date = triple.first.toDate()
                    // The trade agreement is fetched again on each trigger, and its id goes to the
                    // request. The date is both start and end, so one day is requested; Joda's
                    // toDate gives midnight in the default time zone. Failures are only logged and
                    // completed, so this subscription stays alive for the next date.
                    selectedTradeAgreementUseCaseLazy.value.execute()
                        .flatMapCompletable { requestLoadCurveWSUseCaseLazy.value.execute(date, date, it.id) }
                        .doOnError { Timber.d(it) }
                        .onErrorComplete()
                },
            "RequestLoadCurveWSUseCase"
        )

        subscribeWithLogs(
            loadTrigger
                .subscribeOn(Schedulers.io())
                .flatMap { triple ->
                    val date = triple.first
                    // The use cases are callable and are invoked with the trigger's date. Mode is
                    // read at that moment.
                    val consumptionDataSingle = dailyConsumptionsViewStateUseCaseLazy.value(date, currentLoadCurveMode)
                    val weatherDataSingle = dailyWeatherViewStateUseCaseLazy.value(date)
                    val indoorTemperatureSingle = getDailyIndoorTemperatureViewStateUseCase(date)
                    // zip pairs the nth item of each source, so a footer is posted only once
                    // consumption, weather and indoor temperature have all emitted. If one source
                    // emits nothing, no footer is posted for that date.
                    Observable.zip(consumptionDataSingle, weatherDataSingle, indoorTemperatureSingle) { consumptionData, weatherData, indoorTemperatureData ->
                        Triple(consumptionData, weatherData, indoorTemperatureData)
                    }
                }
                .doOnNext { footerViewState.postValue(FooterViewState.ViewState(FooterViewState.FooterDataViewState(it.first, it.second, it.third))) }
                .doOnError { Timber.d(it) },
            "getDailyDataViewState"
        )
    }

    /**
     * Reads the stored flag through the use case's data store on the calling thread.
     * isIndoorTemperaturesEnabled calls this only while the LiveData is empty.
     */
    override fun isIndoorTemperaturesActivated(): Boolean =
        isLoadCurveIndoorTemperaturesActivatedUseCase.loadCurveIndoorTemperaturesDataStore.getIsLoadCurveIndoorTemperaturesActivated()

    /**
     * Highest value of both sources, with a 15% margin unless [isDayCasted],
     * rounded up to a multiple of (daysNbInMonth - 1) / 100.
     */
    fun computeYMax(
        dailyLegend: SortedMap<String, Pair<Float, ColorDescriptor>>,
        breakdownData: ArrayList<BarEntry>?,
        daysNbInMonth: Int,
        isDayCasted: Boolean
    ): Float{
        // A null or empty list counts as 0.
        val breakdownMax = breakdownData?.maxByOrNull { it.y }?.y ?: 0f
        // Compares the Float in each legend pair, and an empty legend counts as 0. With both
        // sources empty, the result is 0.
        val legendMax = dailyLegend.toList().maxByOrNull { it.second.first }?.second?.first ?: 0f
        val max = maxOf(breakdownMax, legendMax)
        // Example: daysNbInMonth 31 gives a step of 30. A max of 100 that is not day-cast becomes
        // 115; 115 * 100 / 30 = 383.3, ceil gives 384, and 384 * 30 / 100 = 115.2. daysNbInMonth
        // must be above 1, because at 1 the step is 0 and the result is NaN.
        val step = (daysNbInMonth - 1).toDouble()
        return (ceil((if (!isDayCasted) max * 1.15f else max) * 100 / step) * step / 100).toFloat()
    }

    /**
     * Saving runs on an io thread and is logged under its tag. landscapeHelpVisible is not changed
     * here.
     */
    override fun hideLandscapeModeHelp() {
        subscribeCompletableWithLogs(
            Completable.fromAction(saveLandscapeModeHelpViewHiddenUseCase::invoke)
                .subscribeOn(Schedulers.io()),
            "SaveLandscapeModeHelpViewHidden"
        )
    }

}
