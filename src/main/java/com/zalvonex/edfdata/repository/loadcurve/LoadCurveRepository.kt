package com.zalvonex.edfdata.repository.loadcurve

import com.zalvonex.edfdata.repository.loadcurve.mapper.TransformRawLoadCurveToLoadCurveROUseCase
import com.zalvonex.edfdata.repository.loadcurve.remote.GetLoadCurveRequest
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.DailyLoadCurveDatastore
import io.reactivex.Completable
import org.joda.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date
import javax.inject.Singleton

/**
 * The daily load curves of a trade agreement: asked from the network (the request is injected by
 * Toothpick, LoadCurveRepository__MemberInjector), turned into stored rows and saved in the daily
 * load-curve store.
 */
@Singleton
open class LoadCurveRepository : KoinComponent {

    lateinit var getLoadCurveRequest: GetLoadCurveRequest

    private val transformRawLoadCurveToLoadCurveROUseCase: TransformRawLoadCurveToLoadCurveROUseCase by inject()

    private val dailyLoadCurveDatastore: DailyLoadCurveDatastore by inject()

    /**
     * Asks the load curve between the two days and stores it; [contractSituationId] is what the
     * store remembers the save under.
     */
    fun requestLoadCurve(beginDate: Date, endDate: Date, accordContractId: String, contractSituationId: Int? = null): Completable =
        getLoadCurveRequest.execute(beginDate, endDate)
            .flatMap { raw -> transformRawLoadCurveToLoadCurveROUseCase.execute(accordContractId, raw) }
            .flatMapCompletable { curves ->
                Completable.fromAction { dailyLoadCurveDatastore.saveLoadCurve(contractSituationId, curves) }
            }

    /**
     * The month of [date] (until [date] itself when it is the current month) is asked and stored,
     * under [monthIndex]. A date that could not be read fails.
     */
    fun saveTheCurrentMonthOfLoadCurveData(date: Date?, monthIndex: Int, isCurrentMonth: Boolean, accordContractId: String): Completable {
        if (date == null) return Completable.error(IllegalArgumentException("load curve: no date"))
        val day = LocalDate(date)
        val begin = day.withDayOfMonth(1).toDate()
        val end = if (isCurrentMonth) day.toDate() else day.dayOfMonth().withMaximumValue().toDate()
        return requestLoadCurve(begin, end, accordContractId, monthIndex)
    }
}
