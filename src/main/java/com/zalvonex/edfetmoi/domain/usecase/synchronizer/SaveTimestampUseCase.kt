package com.zalvonex.edfetmoi.domain.usecase.synchronizer

import com.zalvonex.edfdata.repository.synchronizer.local.SynchronizerDataStore

/**
 * Records when a synchronised web service was fetched.
 */
class SaveTimestampUseCase {

    fun execute(timestamp: Long, ws: SynchronizerDataStore.SynchronizerWs) {
        SynchronizerDataStore.saveTimestamp(timestamp, ws)
    }
}
