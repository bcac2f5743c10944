package unnamed

import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric

/**
 * Hands one metric to Firebase Performance's sender on its executor (the app start trace of
 * RunnableDispatcherLibraryTasks, kind 3). kind selects the metric type; only trace metrics
 * (kind 3) are sent this way.
 */
class TransportLogRunnable(
    val kind: Int,
    val transportManager: TransportManager,
    val metric: Any,
    val state: ApplicationProcessState
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> transportManager.log(metric as TraceMetric, state)
        }
    }
}
