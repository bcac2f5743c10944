package com.zalvonex.edfdata.repository.usagebreakdown.local

import com.zalvonex.edfdata.repository.usagebreakdown.model.GlobalBreakDownEntity
import javax.inject.Singleton

/**
 * The consumption breakdowns by usage held in memory, one per trade agreement id. One instance, in
 * the root scope; emptied when the user switches to another contract.
 */
@Singleton
class BreakdownsDataStore {

    private val breakdownsByTradeAgreementId: MutableMap<String, GlobalBreakDownEntity> = LinkedHashMap()

    @Synchronized
    fun clearAll() {
        breakdownsByTradeAgreementId.clear()
    }
}
