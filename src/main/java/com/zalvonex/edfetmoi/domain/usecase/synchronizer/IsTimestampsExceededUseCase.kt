package com.zalvonex.edfetmoi.domain.usecase.synchronizer

import com.zalvonex.edfdata.repository.synchronizer.local.SynchronizerDataStore
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

/**
 * Whether a synchronised web service is due a new fetch: completes when it was never fetched or
 * its last fetch is more than ten minutes old (and records now as its fetch time); fails with
 * [TimestampNotExceededException] otherwise, so that a chain started with andThen skips the fetch.
 */
class IsTimestampsExceededUseCase {

    fun execute(ws: SynchronizerDataStore.SynchronizerWs): Completable = Completable.defer {
        val now = System.currentTimeMillis()
        val lastFetch = SynchronizerDataStore.getTimestampByWs(ws)
        if (lastFetch == null || now - lastFetch > MAX_AGE_MILLIS) {
            SynchronizerDataStore.saveTimestamp(now, ws)
            Completable.complete()
        } else {
            Completable.error(TimestampNotExceededException(ws))
        }
    }

    /** The web service was fetched less than ten minutes ago. */
    class TimestampNotExceededException(ws: SynchronizerDataStore.SynchronizerWs) :
        Exception("${ws.name} was fetched less than ten minutes ago")

    companion object {
        val MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(10)
    }
}
