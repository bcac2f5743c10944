package com.zalvonex.edfdata.repository.consumption

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionEntity
import com.zalvonex.edfdata.repository.consumption.remote.PostVisualiserHistoConsoRequest
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * The consumption history of a contract (one entry per billed period), read from the customer
 * portal services.
 */
class ConsumptionRepository : BaseRepository() {

    /**
     * The consumption history of [contractId] of the business partner [bpId] over the last
     * [HISTORY_YEARS] years, up to today.
     */
    fun observeHistoricalConsumption(bpId: String, contractId: String): Observable<List<HistoricalConsumptionEntity>> =
        Observable.defer {
            val today = LocalDate.now()
            PostVisualiserHistoConsoRequest(
                bpId,
                contractId,
                today.minusYears(HISTORY_YEARS).toString(DATE_FORMAT),
                today.toString(DATE_FORMAT)
            ).execute().toObservable()
        }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
        /** How far back the history is asked for. */
        private const val HISTORY_YEARS = 3
    }
}
