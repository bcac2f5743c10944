package unnamed

import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.domain.data.address.NormalizeAddressViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.usecase.address.GetNormalizeAddressViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionDetailsDateTabView
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient

import io.reactivex.functions.Function

import java.util.Date

/**
 * One adapter implements many callback interfaces. Each method reads variant, first and second in
 * its own way, and a wrong type throws ClassCastException.
 */
class MultiCallbackAdapter(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : com.batch.android.r.a.b,
    com.batch.android.z0.f,
    Function<Any, Any?>,
    ConsumptionDetailsDateTabView.IOnDateChangedListener,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?> {

    override fun a(date: com.batch.android.s.a) {
        com.batch.android.m0.f.j(first as com.batch.android.m0.f, second as com.batch.android.s.a, date)
    }

    override fun a(item: com.batch.android.z0.e) {
        com.batch.android.m0.i.k(first as com.batch.android.m0.i, second as StringBuilder, item)
    }

    /**
     * Variant 2 maps an address failure. Every other variant maps a consent popup failure.
     */
    override fun apply(input: Any): Any? {
        when (variant) {
            2 -> {
                val addressDataSource = first as GetNormalizeAddressViewStateUseCase
                val complement = second as String
                val throwable = input as Throwable
                // Fails fast when the lateinit validation use case has not been injected
                addressDataSource.isComplementFieldValidUseCase
                // The complement may contain only ASCII letters, digits, whitespace and characters
                // U+00C0 to U+00FF. An empty string matches.
                return if (!complement.matches("[A-Za-z\u00c0-\u00ff0-9\\s]*".toRegex())) {
                    NormalizeAddressViewState.ComplementFieldNotValid
                } else {
                    // The flag is false only for ConnectionUnavailableException and true for any
                    // other failure.
                    NormalizeAddressViewState.Error(throwable !is ConnectionUnavailableException)
                }
            }
        }

        val getConsentPopupViewStateUseCase = first as GetConsentPopupViewStateUseCase
        val editConsentMode = second as AbstractEditConsentFragment.EditConsentSource
        val throwable = input as Throwable
        // Only ordinal 3 suppresses the popup, and every other source yields an error state.
        return when (editConsentMode.ordinal) {
            2 -> ConsentMainPopupViewState.Error()
            3 -> ConsentMainPopupViewState.NoPopup
            else -> ConsentMainPopupViewState.Error()
        }
    }

    /**
     * Variant 5 deletes events by id. Any other variant records dropped-event counts.
     */
    override fun execute(): Any? {
        when (variant) {
            5 -> {
                // The uploader's event store is private to the library: first is that store here,
                // and its public recordSuccess deletes the events by id (nothing when empty).
                val eventStore = first as EventStore
                val iterable = second as Iterable<PersistedEvent>
                eventStore.recordSuccess(iterable)
                return null
            }
        }

        // The uploader's metrics store is private to the library: first is that store here.
        val metricsStore = first as ClientHealthMetricsStore
        val countMap = second as Map<String, Int>
        // Records one dropped-event count per backend name, all with the invalid-payload reason.
        for ((backendName, count) in countMap) {
            metricsStore.recordLogEventDropped(
                count.toLong(),
                LogEventDropped.Reason.INVALID_PAYLOD,
                backendName,
            )
        }
        return null
    }

    override fun then(task: Task<Any?>): Any? {
        val fetchHandler = first as ConfigFetchHandler
        val fetchTime = second as Date
        val fetchTimeBackoff = ConfigFetchHandler.k

        // On success the status is stored as -1 and the last fetch time as the time held in
        // second.
        if (task.isSuccessful) {
            val metadataClient: ConfigMetadataClient = fetchHandler.h
            // Both keys go into a single edit that is applied inside the lock.
            synchronized(metadataClient.b) {
                metadataClient.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time)
                    .apply()
            }
        } else {
            val exception = task.exception
            if (exception != null) {
                val metadataClient: ConfigMetadataClient = fetchHandler.h
                // Throttled failures and other failures are recorded through different calls. A
                // failed task with no exception changes nothing.
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    metadataClient.d()
                } else {
                    metadataClient.c()
                }
            }
        }

        // Returns the task itself whether it succeeded or failed.
        return task
    }
}
