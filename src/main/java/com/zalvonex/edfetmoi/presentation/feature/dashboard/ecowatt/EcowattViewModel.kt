/*
 * Builds the Ecowatt dashboard bloc state in two chained stages. The network weather settings are
 * fetched first, then the Ecowatt signals, and the two are merged into one EcowattBlocViewState
 * that is posted to the observed LiveData. One force-refresh flag is read per load and passed to
 * both fetches. If the weather fetch fails, default values stand in so the signals are still
 * requested; if the signals fail, the error state is built from whichever weather settings were in
 * use.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.ecowatt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.ecowatt.model.EcowattSignalsEntity
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity
import com.zalvonex.edfdata.repository.ecowatt.model.SignalEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.DynatraceRespStatus
import com.zalvonex.edfetmoi.common.tagging.DynatraceUtils
import com.zalvonex.edfetmoi.common.tagging.TagName
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.domain.data.dashboard.ecowatt.EcowattBlocViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.ecowatt.EcowattBlocViewState.EcowattAlwaysDisplayedBlocState
import com.zalvonex.edfetmoi.domain.data.dashboard.ecowatt.EcowattBlocViewState.EcowattDayBlocState
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetEcowattNeedForceRefreshUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetEcowattRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetEcowattSignalsUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauDefaultValuesUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EcowattViewModel(
    private val getEcowattSignalsUseCase: GetEcowattSignalsUseCase,
    private val getMeteoReseauUseCase: GetMeteoReseauUseCase,
    private val getEcowattRedirectUrlUseCase: GetEcowattRedirectUrlUseCase,
    private val getMeteoReseauDefaultValuesUseCase: GetMeteoReseauDefaultValuesUseCase,
    private val getEcowattNeedForceRefreshUseCase: GetEcowattNeedForceRefreshUseCase

) : KoinBaseViewModel() {

    /**
     * Written only through postValue, so the Rx callbacks can update it off the main thread; if
     * several values are posted before the main thread runs, observers see only the last.
     */
    private val viewState = MutableLiveData<EcowattBlocViewState>()

    /**
     * Starts loading at construction, so the bloc gets data without the screen asking;
     * loadMeteoReseau stays public for reloads.
     */
    init {
        loadMeteoReseau()
    }

    fun getViewState(): LiveData<EcowattBlocViewState> = viewState

    /**
     * Posts Loading when the weather stream is subscribed, before any value arrives.
     */
    private fun showLoading(disposable: Disposable) {
        viewState.postValue(EcowattBlocViewState.Loading)
    }

    fun loadMeteoReseau() {
        // Read once, so the weather and signals requests share the same refresh decision.
        val forceRefresh = getEcowattNeedForceRefreshUseCase.execute()

        // Each emitted weather value starts its own signals load, so a stream that emits twice
        // triggers two signal fetches and two posted states.
        getMeteoReseauUseCase.execute(forceRefresh)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::showLoading)
            .doOnNext { retrievedMeteoReseau ->
                loadEcowattSignals(retrievedMeteoReseau, forceRefresh)
            }
            .doOnError {
                // fall back to the default network weather values and still load the signals
                loadEcowattSignals(getMeteoReseauDefaultValuesUseCase.execute(), forceRefresh)
            }
            .subscribeWith("ObserveMeteoReseauUseCase")
    }

    /**
     * meteoReseau supplies every label, icon, colour and date format, so it is needed even when
     * the signals fail.
     */
    fun loadEcowattSignals(meteoReseau: MeteoReseauEntity, forceRefresh: Boolean) {
        getEcowattSignalsUseCase.execute(forceRefresh)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::startDynatraceTrace)
            .doOnNext { retrievedEcowattSignals ->
                publishContent(retrievedEcowattSignals, meteoReseau)
            }
            .doOnError {
                // we display default error message from meteoReseau
                publishError(meteoReseau)
            }
            .subscribeWith("ObserveEcowattSignalsUseCase")
    }

    /**
     * Keeps the always-displayed header (title, link label, link icon) and adds the error text and
     * icon from meteoReseau.
     */
    fun publishError(meteoReseau: MeteoReseauEntity) {
        viewState.postValue(
            EcowattBlocViewState.Error(
                EcowattAlwaysDisplayedBlocState(meteoReseau.title, meteoReseau.urlLabel, meteoReseau.urlEndIcon),
                meteoReseau.errorMessage, meteoReseau.errorIcon
            )
        )
    }

    /**
     * Builds one day state per signal, in the order received; nulls from toDayBlocState for
     * unknown levels stay in the list.
     */
    fun publishContent(ecowattSignals: EcowattSignalsEntity, meteoReseau: MeteoReseauEntity) {
        viewState.postValue(
            EcowattBlocViewState.Content(
                EcowattAlwaysDisplayedBlocState(meteoReseau.title, meteoReseau.urlLabel, meteoReseau.urlEndIcon),
                ecowattSignals.signals.map { toDayBlocState(it, meteoReseau) }
            )
        )
    }

    /**
     * Reports the ECOWATT action with an OK status at subscription, before the signals request has
     * any result.
     */
    private fun startDynatraceTrace(disposable: Disposable) {
        DynatraceUtils.reportAction(TagName.ECOWATT, DynatraceRespStatus.DYNATRACE_STATUS_OK)
    }

    /**
     * Takes the icon, colour and label numbered like the level from meteoReseau, plus a fixed
     * drawable: a check for 1, a white warning for 2 and 3. For example, dvalue 2 gives
     * dValueIcon2, ic_warning_white, dValueColor2 and dValueLabel2, while dvalue 0 gives null.
     */
    fun toDayBlocState(signal: SignalEntity, meteoReseau: MeteoReseauEntity): EcowattDayBlocState? {
        return when (signal.dvalue) {
            1 -> EcowattDayBlocState(
                meteoReseau.dValueIcon1,
                R.drawable.ic_check_blue,
                meteoReseau.dValueColor1,
                meteoReseau.dValueLabel1,
                StringUtils.capitalize(signal.jour.formatDate(meteoReseau.dateFormat))
            )
            2 -> EcowattDayBlocState(
                meteoReseau.dValueIcon2,
                R.drawable.ic_warning_white,
                meteoReseau.dValueColor2,
                meteoReseau.dValueLabel2,
                StringUtils.capitalize(signal.jour.formatDate(meteoReseau.dateFormat))
            )
            3 -> EcowattDayBlocState(
                meteoReseau.dValueIcon3,
                R.drawable.ic_warning_white,
                meteoReseau.dValueColor3,
                meteoReseau.dValueLabel3,
                StringUtils.capitalize(signal.jour.formatDate(meteoReseau.dateFormat))
            )
            else -> null
        }
    }

    fun getRedirectUrl(): String = getEcowattRedirectUrlUseCase.execute()
}
