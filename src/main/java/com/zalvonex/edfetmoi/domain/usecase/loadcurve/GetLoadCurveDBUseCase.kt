/*
 * Reads the stored daily load curves for a contract between two dates by passing the call straight
 * to the local data store.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.database.DailyLoadCurveRO
import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveDataStore
import io.reactivex.Flowable
import java.util.Date

class GetLoadCurveDBUseCase {

    /**
     * Must be assigned before fetchLoadCurve runs, or the lateinit access throws.
     */
    lateinit var loadCurveDataStore: LoadCurveDataStore

    fun fetchLoadCurve(beginDate: Date, endDate: Date, accordContractId: String): Flowable<List<DailyLoadCurveRO>> {
        return loadCurveDataStore.getLoadCurve(beginDate, endDate, accordContractId)
    }
}
