package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.extension.firstDayOfMonth
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetDaysToShowForMonthUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.ObserveDailyDataDaysByMonthUseCase
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import javax.inject.Inject

/**
 * ViewModel for the current Month Fragment.
 * It interacts with the [ObserveDailyDataDaysByMonthUseCase] and provides observable objects for the UI.
 */
class CalendarMonthViewModel(app: Application, monthDate: LocalDate, energy: Transco01) : KtpBaseViewModel(app), ICalendarMonthContract.ViewModel, KoinComponent {

    /**
     * Live data object that hold the display data
     */
    override val viewState = MutableLiveData<CalendarMonthViewState>()

    /**
     * Source of truth to get all data to display in the view
     */
    private val observeUseCase : ObserveDailyDataDaysByMonthUseCase by inject()

    /**
     * Use case that returns the month days to show based of the current date
     */
    @Inject
    lateinit var getDaysToShowForMonthUseCase: GetDaysToShowForMonthUseCase

    init {
        // monthDate and energy are fixed for this instance. An empty emitted map makes
        // keys.first() throw. Sorting keeps the list in date order, which the fragment reads by
        // index.
        addSubscription(
            observeUseCase.observeDaysByMonth(monthDate, energy)
                .subscribeOn(Schedulers.io())
                .map { java.util.TreeMap<LocalDate, ConsumptionStatus?>(it) }
                .map { Pair(it.keys.first().firstDayOfMonth(), it) }
                .map { (_, dailyConsumptionMap) ->

                    // Requires the injected use case that computes the days to show
                    getDaysToShowForMonthUseCase

                    // Complete the map with the days needed to fill the 42 days grid
                    val firstDayOfMonth = monthDate.withDayOfMonth(1)
                    var nextDayToVerify = firstDayOfMonth.plusDays(-(firstDayOfMonth.dayOfWeek - 2) - 1)

                    // Only keys that are not yet present grow the map, so the walk keeps advancing
                    // until 42 distinct days exist. A map that already has 42 or more is left
                    // unchanged.
                    while (dailyConsumptionMap.size < 42) {

                        // Hide days data when it does not exist instead of showing some
                        dailyConsumptionMap[nextDayToVerify] = dailyConsumptionMap[nextDayToVerify]
                        nextDayToVerify = nextDayToVerify.plusDays(1)
                    }
                    // Padded days hold null values, which the fragment shows as NO_DATA.
                    dailyConsumptionMap
                }
                .map { it.entries.toList().map { (k, v) -> Pair(k, v) } }
                .map { CalendarMonthViewState(it) }
                .doOnNext { viewState.postValue(it) },
            "getDailyDataByMonthUseCase"
        )
    }
}
