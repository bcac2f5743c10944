/*
 * Builds the display state of the Ecowatt and Ecogaz network blocs and republishes it for the
 * screens. The constructor subscribes twice to the meteo-reseau settings, which supply labels,
 * icons and the date format. Each settings emission starts a signals subscription, and so does the
 * default settings when that stream fails. Its days are mapped to DayBlocState by level and pushed
 * into a StateFlow as Loading, Content or Error. The load methods then collect those StateFlows in
 * viewModelScope and post each state, converted into per-bloc view-state types with ARGB tint
 * strings, to LiveData that stays empty until a load method is called.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.zalvonex.edfdata.repository.ecogaz.model.EcogazSignalEntity
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.domain.data.dashboard.networkweather.DataAlwaysDisplayedBlocState
import com.zalvonex.edfetmoi.domain.data.dashboard.networkweather.DayBlocState
import com.zalvonex.edfetmoi.domain.data.dashboard.networkweather.NetworkWeatherBlocViewState
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecogaz.GetEcogazRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecogaz.GetEcogazSignalsUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetEcowattRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetEcowattSignalsUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauDefaultValuesUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauNeedRefreshUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.LocalDateTime
import services.composeUtils.theme.colorDarkRedWarning
import services.composeUtils.theme.colorError
import services.composeUtils.theme.colorNoAlert
import services.composeUtils.theme.colorOrangeWarning
import services.composeUtils.theme.colorScarlet
import timber.log.Timber
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvonex.edfetmoi.domain.data.dashboard.ecogaz.EcogazBlocViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.ecowatt.EcowattBlocViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NetworkWeatherViewModel(
    private val ecogazRedirectUrlUseCase: GetEcogazRedirectUrlUseCase,
    private val ecogazSignalsUseCase: GetEcogazSignalsUseCase,
    private val ecowattSignalsUseCase: GetEcowattSignalsUseCase,
    meteoReseauUseCase: GetMeteoReseauUseCase,
    private val ecowattRedirectUrlUseCase: GetEcowattRedirectUrlUseCase,
    private val meteoReseauDefaultValuesUseCase: GetMeteoReseauDefaultValuesUseCase,
    meteoReseauNeedRefreshUseCase: GetMeteoReseauNeedRefreshUseCase
) : KoinBaseViewModel() {

    /**
     * Starts as Loading and is set back to Loading whenever the Ecowatt settings chain is
     * subscribed. It is written from io threads, which MutableStateFlow.value allows, and holds
     * only the latest state.
     */
    private val ecowattMutableState = MutableStateFlow<NetworkWeatherBlocViewState>(
        NetworkWeatherBlocViewState.Loading
    )
    /**
     * Read-only view of the Ecowatt state; loadEcowattBloc collects it.
     */
    val ecowattState: StateFlow<NetworkWeatherBlocViewState> = ecowattMutableState

    /**
     * Same lifecycle as the Ecowatt state, driven by the second settings chain in init.
     */
    private val ecogazMutableState = MutableStateFlow<NetworkWeatherBlocViewState>(
        NetworkWeatherBlocViewState.Loading
    )
    val ecogazState: StateFlow<NetworkWeatherBlocViewState> = ecogazMutableState

    /**
     * Captured once, when the view model is created. The Ecogaz padding dates count from this
     * instant, not from the moment the signals arrive.
     */
    private val today: LocalDateTime = LocalDateTime()

    init {
        // Asked once for the Ecowatt chain. The same value is used for the settings request and,
        // through buildEcowattSignals, for the signals request.
        val needRefresh = meteoReseauNeedRefreshUseCase.execute()
        // Every settings emission calls buildEcowattSignals, which starts another signals chain.
        // doOnError only runs the fallback, and the error still travels on to whatever subscribeTo
        // attaches.
        val meteoReseauObservable = meteoReseauUseCase.repository.observeMeteoReseau(needRefresh)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ecowattMutableState.value = NetworkWeatherBlocViewState.Loading }
            .doOnNext { meteoReseau ->
                buildEcowattSignals(meteoReseau, needRefresh)
            }
            .doOnError {
                // When the settings cannot be read, the bloc is still built from the default
                // settings. It can then show its signals or its error state instead of staying on
                // Loading.
                buildEcowattSignals(meteoReseauDefaultValuesUseCase.execute(), needRefresh)
            }
        subscribeTo(meteoReseauObservable, "ObserveMeteoReseauUseCase")

        // A separate refresh decision and a separate settings subscription feed the Ecogaz bloc,
        // so the two blocs load independently of each other.
        val needRefresh2 = meteoReseauNeedRefreshUseCase.execute()
        val meteoReseauObservable2 = meteoReseauUseCase.repository.observeMeteoReseau(needRefresh2)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ecogazMutableState.value = NetworkWeatherBlocViewState.Loading }
            .doOnNext { meteoReseau ->
                buildEcogazSignals(meteoReseau, needRefresh2)
            }
            .doOnError {
                buildEcogazSignals(meteoReseauDefaultValuesUseCase.execute(), needRefresh2)
            }
        subscribeTo(meteoReseauObservable2, "ObserveMeteoReseauUseCase")
    }

    /**
     * Maps each Ecowatt signal value to a day tile. Value 1 gives icon1, label1 and the green
     * check; 2 gives the orange warning; 3 gives the red lightning. Any other value, 0 included,
     * gives icon4, label4 and the undetermined pictogram. The tiles keep the order and count of
     * the received signals, with no padding.
     */
    private fun buildEcowattSignals(meteoReseauData: MeteoReseauEntity, needRefresh: Boolean) {
        val signalsObservable =
            ecowattSignalsUseCase.repository.observeEcowattSignals(needRefresh)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // Rebuilt on every signals emission, so a new emission replaces the previous
                    // days rather than adding to them.
                    val dayBlocStateList = mutableListOf<DayBlocState>()

                    // Each date is formatted with the settings' dateFormat, then capitalized.
                    it.signals.forEach { ecowattSignalEntity ->
                        val dayBlocState = when (ecowattSignalEntity.value) {
                            // Aucun risque (vert)
                            1 -> DayBlocState(
                                meteoReseauData.icon1, R.drawable.ic_check_green_circled,
                                colorNoAlert, meteoReseauData.label1,
                                StringUtils.capitalize(formatDate(meteoReseauData.dateFormat, ecowattSignalEntity.day))
                            )

                            // Moyen
                            2 -> DayBlocState(
                                meteoReseauData.icon2, R.drawable.ic_warning,
                                colorOrangeWarning, meteoReseauData.label2,
                                StringUtils.capitalize(formatDate(meteoReseauData.dateFormat, ecowattSignalEntity.day))
                            )

                            // Critique (rouge)
                            3 -> DayBlocState(
                                meteoReseauData.icon3, R.drawable.ic_red_lightning,
                                colorDarkRedWarning, meteoReseauData.label3,
                                StringUtils.capitalize(formatDate(meteoReseauData.dateFormat, ecowattSignalEntity.day))
                            )
                            else -> DayBlocState(
                                meteoReseauData.icon4, R.drawable.ic_undetermined,
                                Color.DarkGray, meteoReseauData.label4,
                                StringUtils.capitalize(formatDate(meteoReseauData.dateFormat, ecowattSignalEntity.day))
                            )
                        }
                        dayBlocStateList.add(dayBlocState)
                    }

                    // True when every tile carries label1, compared by label text rather than by
                    // value. Example: values [1, 1, 2] give false. With no signals, all() returns
                    // true, so the flag is set while the day list is empty.
                    val noWarning = dayBlocStateList.all { dayBlocState ->
                        dayBlocState.statusLabel == meteoReseauData.label1
                    }
                    // Pairs the always-displayed header with the day tiles, plus the no-alert
                    // pictogram, tint and text passed alongside the noWarning flag. The header is
                    // the title, the label, the link label, and the redirect icon with its
                    // fallback drawable and scarlet tint.
                    ecowattMutableState.value = NetworkWeatherBlocViewState.Content(
                        DataAlwaysDisplayedBlocState(
                            meteoReseauData.ecowatt.title,
                            meteoReseauData.ecowattLabel,
                            meteoReseauData.ecowatt.urlLabel,
                            meteoReseauData.redirectIcon,
                            R.drawable.ic_redirect,
                            colorScarlet
                        ),
                        dayBlocStateList,
                        meteoReseauData.icon1,
                        R.drawable.ic_check_green_circled,
                        colorNoAlert,
                        meteoReseauData.noAlert,
                        noWarning
                    )
                }
                .doOnError {
                    // Keeps the same header as Content. It adds the Ecowatt error message and the
                    // error icon, with a blue info fallback drawable and the error tint.
                    ecowattMutableState.value = NetworkWeatherBlocViewState.Error(
                        DataAlwaysDisplayedBlocState(
                            meteoReseauData.ecowatt.title,
                            meteoReseauData.ecowattLabel,
                            meteoReseauData.ecowatt.urlLabel,
                            meteoReseauData.redirectIcon,
                            R.drawable.ic_redirect,
                            colorScarlet
                        ),
                        meteoReseauData.ecowatt.errorMessage,
                        meteoReseauData.errorIcon,
                        R.drawable.ic_infos_blue,
                        colorError
                    )
                }
        subscribeTo(signalsObservable, "ObserveEcowattSignalsUseCase")
    }

    /**
     * Uses the same level-to-tile mapping as buildEcowattSignals, but over the Ecogaz signals.
     * Before mapping, the list is padded to at least four days.
     */
    private fun buildEcogazSignals(meteoReseauData: MeteoReseauEntity, needRefresh : Boolean) {
        val signalsObservable =
            ecogazSignalsUseCase.repository.observeEcogazSignals(needRefresh)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    val dayBlocStateList = mutableListOf<DayBlocState>()
                    // A list of four or more signals is kept whole; padding only fills up, never
                    // trims.
                    var allDays = it.signals
                    // Fill up to four days with entries of undetermined value
                    if (allDays.size < 4) {
                        allDays = mutableListOf<EcogazSignalEntity>().apply {
                            addAll(it.signals)
                            // The range is computed once, before the loop, so adding to the list
                            // inside it does not move the end. Example: with two signals, i runs
                            // 3..4, giving today+2 and today+3; with none, i runs 1..4, giving
                            // today to today+3. The padded dates continue from today, not from the
                            // last received day.
                            for (i in this.size + 1..4) {
                                val dayInFuture = today.plusDays(i - 1).toDate()
                                // Value 0 falls into the else branch, so padded days show the
                                // undetermined pictogram and label4.
                                val defaultDay = EcogazSignalEntity(dayInFuture, 0)
                                add(defaultDay)
                            }
                        }
                    }
                    allDays.forEach { ecogazSignalEntity ->
                        val dayBlocState = when (ecogazSignalEntity.value) {
                            // Aucun risque (vert)
                            1 -> DayBlocState(
                                meteoReseauData.icon1, R.drawable.ic_check_green_circled,
                                colorNoAlert, meteoReseauData.label1,
                                StringUtils.capitalize(formatDate(meteoReseauData.dateFormat, ecogazSignalEntity.day))
                            )

                            // Moyen
                            2 -> DayBlocState(
                                meteoReseauData.icon2, R.drawable.ic_warning,
                                colorOrangeWarning, meteoReseauData.label2,
                                StringUtils.capitalize(formatDate(meteoReseauData.dateFormat, ecogazSignalEntity.day))
                            )

                            // Critique (rouge)
                            3 -> DayBlocState(
                                meteoReseauData.icon3, R.drawable.ic_red_lightning,
                                colorDarkRedWarning, meteoReseauData.label3,
                                StringUtils.capitalize(formatDate(meteoReseauData.dateFormat, ecogazSignalEntity.day))
                            )
                            else -> DayBlocState(
                                meteoReseauData.icon4, R.drawable.ic_undetermined,
                                Color.DarkGray, meteoReseauData.label4,
                                StringUtils.capitalize(formatDate(meteoReseauData.dateFormat, ecogazSignalEntity.day))
                            )
                        }
                        dayBlocStateList.add(dayBlocState)
                    }

                    // Padding means the list is never empty here. A padded day carries label4, so
                    // the flag is false unless label4 equals label1.
                    val noWarning = dayBlocStateList.all { dayBlocState ->
                        dayBlocState.statusLabel == meteoReseauData.label1
                    }
                    // Same Content shape as the Ecowatt bloc, with the Ecogaz title, label and
                    // link label in the header.
                    ecogazMutableState.value = NetworkWeatherBlocViewState.Content(
                        DataAlwaysDisplayedBlocState(
                            meteoReseauData.ecogaz.title,
                            meteoReseauData.ecogazLabel,
                            meteoReseauData.ecogaz.urlLabel,
                            meteoReseauData.redirectIcon,
                            R.drawable.ic_redirect,
                            colorScarlet
                        ),
                        dayBlocStateList,
                        meteoReseauData.icon1,
                        R.drawable.ic_check_green_circled,
                        colorNoAlert,
                        meteoReseauData.noAlert,
                        noWarning
                    )
                }
                .doOnError {
                    // Same Error shape as the Ecowatt bloc, using the Ecogaz title, link label and
                    // error message.
                    ecogazMutableState.value = NetworkWeatherBlocViewState.Error(
                        DataAlwaysDisplayedBlocState(
                            meteoReseauData.ecogaz.title,
                            meteoReseauData.ecogazLabel,
                            meteoReseauData.ecogaz.urlLabel,
                            meteoReseauData.redirectIcon,
                            R.drawable.ic_redirect,
                            colorScarlet
                        ),
                        meteoReseauData.ecogaz.errorMessage,
                        meteoReseauData.errorIcon,
                        R.drawable.ic_infos_blue,
                        colorError
                    )
                }
        subscribeTo(signalsObservable, "ObserveEcogazSignalsUseCase")
    }

    /**
     * Opens siteLink with an ACTION_VIEW intent in whatever app handles it. When no app can handle
     * the address, the exception is logged and nothing else happens, so the screen gets no
     * feedback. Other exceptions are not caught here.
     */
    fun openRedirectLink(activity: Activity, siteLink: String) {
        try {
            val actionView = Intent(Intent.ACTION_VIEW, Uri.parse(siteLink))
            activity.startActivity(actionView)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Timber.e("Open redirect link ActivityNotFoundException: ${activityNotFoundException.localizedMessage}")
        }
    }

    /*
     * The per-bloc screens (EcowattFragment, EcogazFragment and the bi-energy NetworkWeatherFragment)
     * observe each bloc as LiveData of their own view states. These follow ecowattState and
     * ecogazState once the screen asks for the load.
     */

    /** The Ecowatt redirect address's use case, read by the Ecowatt screen on a click. */
    val getEcowattRedirectUrlUseCase: GetEcowattRedirectUrlUseCase
        get() = ecowattRedirectUrlUseCase

    /** The Ecogaz redirect address's use case, read by the Ecogaz screen on a click. */
    val getEcogazRedirectUrlUseCase: GetEcogazRedirectUrlUseCase
        get() = ecogazRedirectUrlUseCase

    /**
     * Written only by loadEcowattBloc's collector and empty until that method runs.
     */
    private val ecowattBlocMutableLiveData = MutableLiveData<EcowattBlocViewState>()
    val EcowattResultBlocLiveData: LiveData<EcowattBlocViewState> = ecowattBlocMutableLiveData

    /**
     * Written only by loadEcogaz's collector and empty until that method runs.
     */
    private val ecogazBlocMutableLiveData = MutableLiveData<EcogazBlocViewState>()
    val ecogazUIState: LiveData<EcogazBlocViewState> = ecogazBlocMutableLiveData

    /** The bi-energy bloc's selectors: the electricity bloc is the one selected first. */
    val isElectricitySelected: LiveData<Boolean> = MutableLiveData(true)
    /**
     * Starts false, the opposite of isElectricitySelected.
     */
    val isGasSelected: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Kept so a repeated load call can tell whether collection is still running. It is null before
     * the first load.
     */
    private var ecowattBlocJob: Job? = null
    private var ecogazBlocJob: Job? = null

    /** Starts following the Ecowatt bloc; a second call while it is followed does nothing. */
    fun loadEcowattBloc() {
        // Collecting a StateFlow never completes, so the job stays active until viewModelScope is
        // cancelled and later calls return here. If the job was cancelled, a new one starts.
        if (ecowattBlocJob?.isActive == true) return
        ecowattBlocJob = viewModelScope.launch {
            // The StateFlow delivers its current value first, so a late call still gets the latest
            // state. postValue can collapse several quick states into the last one before the main
            // thread delivers it.
            ecowattState.collect { ecowattBlocMutableLiveData.postValue(it.toEcowattBlocViewState()) }
        }
    }

    /** Starts following the Ecogaz bloc; a second call while it is followed does nothing. */
    fun loadEcogaz() {
        // Same guard as loadEcowattBloc, for the Ecogaz collector.
        if (ecogazBlocJob?.isActive == true) return
        ecogazBlocJob = viewModelScope.launch {
            ecogazState.collect { ecogazBlocMutableLiveData.postValue(it.toEcogazBlocViewState()) }
        }
    }

    /** The bi-energy bloc follows both. */
    fun loadNetworkWeather() {
        // Each load is guarded on its own, so calling this after a single-bloc load starts only
        // the missing collector.
        loadEcowattBloc()
        loadEcogaz()
    }

    /** A tint as the "#AARRGGBB" string the screens hand to Color.parseColor. */
    private fun Color.toColorString(): String = String.format("#%08X", toArgb())

    /**
     * Loading maps to Loading. Content keeps the header and the day tiles but drops the no-alert
     * fields and the noWarning flag. Error keeps the header, message and icon but drops the
     * fallback drawable and tint.
     */
    private fun NetworkWeatherBlocViewState.toEcowattBlocViewState(): EcowattBlocViewState = when (this) {
        is NetworkWeatherBlocViewState.Loading -> EcowattBlocViewState.Loading
        is NetworkWeatherBlocViewState.Content -> EcowattBlocViewState.Content(
            dataAlwaysDisplayedBlocState.toEcowattAlwaysDisplayed(),
            dayBlocState.map {
                // backupIcon is the level drawable chosen in the build methods. The tint becomes
                // its ARGB string: opaque red 0xFFFF0000 gives "#FFFF0000", because Java formats
                // the negative Int as unsigned hex.
                EcowattBlocViewState.EcowattDayBlocState(it.icon, it.backupIcon, it.iconTint.toColorString(), it.statusLabel, it.date)
            }
        )
        is NetworkWeatherBlocViewState.Error -> EcowattBlocViewState.Error(
            dataAlwaysDisplayedBlocState.toEcowattAlwaysDisplayed(), errorMessage, errorIcon
        )
    }

    /**
     * Worked examples for the information line. Warning then lightning gives indices 1 and 2, so
     * the lightning day's label is used. Two checks give the check, which falls back to
     * noAlertLabel when it is backupNoAlertIcon. An empty list gives null, hence noAlertLabel. On
     * a tie the first day wins. Days beyond the first two still become tiles.
     */
    private fun NetworkWeatherBlocViewState.toEcogazBlocViewState(): EcogazBlocViewState = when (this) {
        is NetworkWeatherBlocViewState.Loading -> EcogazBlocViewState.Loading
        // The network information line follows the two days the tile shows, as the electricity
        // bloc's no-alert flag follows its days: the no-alert label when neither has an alert,
        // else the label of the graver of them (levels 1 to 4 by their pictogram).
        is NetworkWeatherBlocViewState.Content -> EcogazBlocViewState.Content(
            dayBlocState.take(2).maxByOrNull { LEVEL_ICONS.indexOf(it.backupIcon) }
                ?.takeIf { it.backupIcon != backupNoAlertIcon }?.statusLabel ?: noAlertLabel,
            dataAlwaysDisplayedBlocState.toEcogazAlwaysDisplayed(),
            dayBlocState.map {
                // Same per-day conversion as the Ecowatt bloc, with the tint turned into an ARGB
                // string.
                EcogazBlocViewState.EcogazDayBlocState(it.icon, it.backupIcon, it.iconTint.toColorString(), it.statusLabel, it.date)
            }
        )
        is NetworkWeatherBlocViewState.Error -> EcogazBlocViewState.Error(
            dataAlwaysDisplayedBlocState.toEcogazAlwaysDisplayed(), errorMessage, errorIcon
        )
    }

    // DataAlwaysDisplayedBlocState is built as (bloc title, bloc label, bloc link label, ...): the
    // bloc label is the title the bi-energy bloc shows.
    private fun DataAlwaysDisplayedBlocState.toEcowattAlwaysDisplayed() =
        EcowattBlocViewState.EcowattAlwaysDisplayedBlocState(urlLabel, title, biEnergyUrlLabel, iconRedirectUrl)

    /**
     * Passes the same fields in the same order as the Ecowatt header conversion.
     */
    private fun DataAlwaysDisplayedBlocState.toEcogazAlwaysDisplayed() =
        EcogazBlocViewState.EcogazAlwaysDisplayedBlocState(urlLabel, title, biEnergyUrlLabel, iconRedirectUrl)

    /**
     * indexOf returns -1 for a pictogram not in this list, which ranks that day below level 1 in
     * the Ecogaz information line.
     */
    private companion object {
        /** The days' pictograms from level 1 (no alert) to level 4, as the signals are mapped. */
        val LEVEL_ICONS = listOf(R.drawable.ic_check_green_circled, R.drawable.ic_warning, R.drawable.ic_red_lightning, R.drawable.ic_undetermined)
    }
}
