package com.zalvonex.edfdata.repository.loadcurve.local

import com.zalvonex.edfdata.database.DailyLoadCurveRO
import com.vicpin.krealmextensions.queryAsFlowable

import io.reactivex.Flowable

import java.util.Date

/**
 * The stored daily load curves of a contract. Built bare by its Toothpick factory and kept in the
 * root scope.
 */
class LoadCurveDataStore {

    /** The stored days of the contract from beginDate to endDate, both inclusive; emits again on every change. */
    fun getLoadCurve(beginDate: Date, endDate: Date, accordContractId: String): Flowable<List<DailyLoadCurveRO>> =
        DailyLoadCurveRO()
            .queryAsFlowable {
                greaterThanOrEqualTo(DailyLoadCurveRO.DAY, beginDate)
                lessThanOrEqualTo(DailyLoadCurveRO.DAY, endDate)
                equalTo(DailyLoadCurveRO.ACCORD_CONTRACT_ID, accordContractId)
            }
}
