/*
 * Backs the calendar screen and its year view. Construction builds one chain: calendar type, then
 * year view state, then calendar view state. Both later stages take energySubject, so a setEnergy
 * call can make them emit again. The chain stores the latest type in calendarViewType, which
 * contractTypeTag reads. selectedDate is separate and changes only through selectDate.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.extension.toCalendarDate
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarContractTypeTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarYearViewStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.CalendarYearViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.ICalendarYearsContract
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.LocalDate

class CalendarViewModel(app: Application) : KtpBaseViewModel(app), ICalendarContract.ViewModel, ICalendarYearsContract.ViewModel {

    @Inject
    lateinit var getCalendarContractTypeTagUseCase: GetCalendarContractTypeTagUseCase

    @Inject
    lateinit var getCalendarTypeUseCase: GetCalendarTypeUseCase

    @Inject
    lateinit var getCalendarViewStateUseCase: GetCalendarViewStateUseCase

    @Inject
    lateinit var getCalendarYearViewStateUseCase: GetCalendarYearViewStateUseCase

    /**
     * Computed once at construction and normalised with toCalendarDate, so the default selected
     * date does not move while this instance lives.
     */
    private val today: LocalDate = LocalDate.now().toCalendarDate()

    /**
     * energySubject is a BehaviorSubject, so the new energy reaches the stages that already hold
     * it, and any later subscriber gets it as its first value.
     */
    override fun setEnergy(energy: Transco01) {
        energySubject.onNext(energy)
    }

    /**
     * Until the chain first emits, this uses the MonoElec default below.
     */
    override val contractTypeTag: String
        get() = getCalendarContractTypeTagUseCase.execute(calendarViewType)

    /**
     * The ELECTRICITE default gives the chain a value to start from before any setEnergy call.
     */
    private val energySubject = BehaviorSubject.createDefault(Transco01.ELECTRICITE)

    private var calendarViewType: CalendarViewType = CalendarViewType.MonoElec

    private val yearViewState = MutableLiveData<CalendarYearViewState>()

    override val viewState: MutableLiveData<CalendarViewState> =
            MutableLiveData<CalendarViewState>(CalendarViewState.Loading)

    // Default selected date is today
    override val selectedDate: MutableLiveData<LocalDate> = MutableLiveData<LocalDate>(today)

    /**
     * Property initialisers run in source order, so this block must stay below energySubject,
     * yearViewState and viewState or it would find them still null.
     */
    init {
        val observable = getCalendarTypeUseCase.execute()
                .doOnNext {
                    // Stored here so contractTypeTag can use the latest type without subscribing
                    // itself.
                    calendarViewType = it
                }
                .flatMap { calendarType: CalendarViewType ->
                    getCalendarYearViewStateUseCase.execute(calendarType, energySubject).doOnNext { yearViewState.postValue(it) }.map { calendarType }
                }
                .flatMap {
                    // The year stage mapped its output back to the calendar type, so this stage
                    // receives the type, not the year state.
                    getCalendarViewStateUseCase.execute(it, energySubject)
                }
                .doOnNext {
                    // postValue is used because this runs on the io thread, not the main thread.
                    viewState.postValue(it)
                }
                .subscribeOn(Schedulers.io())
                .doOnError {
                    // Only posts Error; the error still ends the chain, and nothing here
                    // resubscribes.
                    viewState.postValue(CalendarViewState.Error)
                }
                .doOnSubscribe {
                    // Posts Loading again on subscription, even though viewState already starts as
                    // Loading.
                    viewState.postValue(CalendarViewState.Loading)
                }
        // Subscribing is left to the base class helper, which gets the Observable and this name as
        // a tag.
        addTo(observable, "ObserveAllYearsDailyDataUseCase")
    }

    /**
     * Returns the same instance on every call, so all observers share one stream.
     */
    override fun getYearViewState(): MutableLiveData<CalendarYearViewState> = yearViewState

    override fun selectDate(date: LocalDate) {
        // setValue must be called from the main thread, unlike the postValue calls in the chain.
        selectedDate.setValue(date)
    }
}
