/*
 * Wraps a flow so Dynatrace times it as a web request inside an action named by the URL: timing
 * starts on collection, stops with 200 "OK" on each emitted value or -1 "KO" on an upstream error,
 * and the action is left when the flow ends.
 */
package services.tracking

import com.dynatrace.android.agent.Dynatrace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AndroidDynatraceUtils : DynatraceUtils {

    override fun <T> withDynatrace(
            flow: Flow<T>,
            webServiceUrl: String,
    ): Flow<T> {
        val action = Dynatrace.enterAction(webServiceUrl)
        val timing = Dynatrace.getWebRequestTiming(action.requestTag)
        return flow
                .onStart { timing.startWebRequestTiming() }
                .onEach { timing.stopWebRequestTiming(webServiceUrl, 200, "OK") }
                .catch { e ->
                    timing.stopWebRequestTiming(webServiceUrl, -1, "KO")
                    // Rethrown so the collector still gets the failure, and onCompletion below
                    // still leaves the action.
                    throw e
                }
                .onCompletion { action.leaveAction() }
    }
}
