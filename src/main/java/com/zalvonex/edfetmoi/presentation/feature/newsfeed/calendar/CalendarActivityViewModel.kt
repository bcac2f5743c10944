/*
 * Loads calendar data for the calendar screen. After a one-time fetch of consumptions completes,
 * it follows the calendar type, and for each type it emits year view states and then day view
 * states. Both kinds of state read the selected transco from transcoSubject, which
 * changeTranscoSelection feeds. Results reach the LiveData fields through postValue, since the
 * chain runs on an io thread. Any error ends the chain and sets the Error state.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar

import com.zalvonex.edfetmoi.base.subscribeLog
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.extension.normalizeDate
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.calendar.FetchAllConsumptionsIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarContractTypeTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarYearViewStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.CalendarYearViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.ICalendarYearsContract
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CalendarActivityViewModel(app: Application) : KtpBaseViewModel(app),
        ICalendarContract.ViewModel, ICalendarYearsContract.ViewModel, KoinComponent {
    private val yearViewStateUseCase: GetCalendarYearViewStateUseCase by inject()
    private val viewStateUseCase: GetCalendarViewStateUseCase by inject()
    val contractTypeTagUseCase: GetCalendarContractTypeTagUseCase by inject()

    lateinit var fetchAllConsumptionsIfNeededUseCase: FetchAllConsumptionsIfNeededUseCase

    /**
     * Stays MONO_ELEC until the first calendar type is emitted, then tracks the latest one.
     */
    var calendarViewType = CalendarViewType.MONO_ELEC

    // L'état actuel de la vue du calendrier d'années
    override val yearViewState = MutableLiveData<CalendarYearViewState>()

    // L'état actuel de la vue du calendrier
    override val viewState = MutableLiveData<CalendarViewState>(CalendarViewState.Loading)

    // La date sélectionnée par l'utilisateur
    override val selectedDate: MutableLiveData<LocalDate> = MutableLiveData<LocalDate>(LocalDate().normalizeDate())

    // Transco utilisée pour récupérer les informations du calendrier
    private val transcoSubject: BehaviorSubject<Transco01> = BehaviorSubject.createDefault(Transco01.ELECTRICITE)

    // Transco actuellement sélectionnée
    override val selectedTransco: MutableLiveData<Transco01> = MutableLiveData<Transco01>(Transco01.ELECTRICITE)

    // The tab taken also feeds the year and day states, which read transcoSubject
    override fun changeTranscoSelection(transco: Transco01) {
        super.changeTranscoSelection(transco)
        transcoSubject.onNext(transco)
    }

    init {
        // A local delegate; the use case is resolved when observeCalendarType is first reached.
        val useCase: GetCalendarTypeUseCase by inject()

        fetchAllConsumptionsIfNeededUseCase
                .execute()
                .andThen(
                        useCase
                                .observeCalendarType()
                                .doOnNext { calendarViewType = it }
                                .concatMap { calendarType ->
                                    yearViewStateUseCase
                                            .execute(calendarType, transcoSubject)
                                            .doOnNext { yearViewState.postValue(it) }
                                            .map { calendarType }
                                }
                                .concatMap { viewStateUseCase.observeViewState(it, transcoSubject) }
                )
                .doOnNext { viewState.postValue(it) }
                .subscribeOn(Schedulers.io())
                .doOnError { viewState.postValue(CalendarViewState.Error) }
                .doOnSubscribe { viewState.postValue(CalendarViewState.Loading) }
                .subscribeLog("ObserveAllYearsDailyDataUseCase")
    }
}
