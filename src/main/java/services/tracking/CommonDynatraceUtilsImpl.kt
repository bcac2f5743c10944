/*
 * Wraps a flow of HTTP responses so its collection is timed and reported through a Dynatrace
 * action. Timing starts when collection begins, each response reports its correlation id, HTTP
 * status and return code, and a failure reports status and message. One action object is created
 * per call and shared by every operator below.
 */
package services.tracking

import com.dynatrace.android.agent.Dynatrace
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class CommonDynatraceUtilsImpl(
    private val provider: PlatformSpecificDynatraceUtilsProvider,
) : DynatraceUtils {

    override fun trackWebRequest(
        flow: Flow<HttpResponse>,
        actionName: String,
    ): Flow<HttpResponse> {
        val dynatraceProvider = provider as AndroidDynatraceUtilsProvider
        var action = AndroidDynatraceUtilsAction(actionName)
        return flow
            .onStart {
                // Runs before upstream is collected, so the timing object is on the action before
                // any response or failure arrives.
                val webRequestTiming = Dynatrace.getWebRequestTiming(action.requestTag)
                action.webRequestTiming = webRequestTiming
                webRequestTiming.startWebRequestTiming()
            }.onEach { response ->
                action.action.reportValue("statutMobile_correlationId", response.headers["correlationid"])
                action.action.reportValue("statutMobile_codeHTTP", response.status.value)
                val returnCode = null
                // With no return code the reported value is NA.
                action.action.reportValue("statutMobile_codeRetour", returnCode ?: "NA")
                action.stopTiming(200, "OK")
            }.catch { exception ->
                // A cancelled request is not reported as a failure
                if (exception.message?.contains("Canceled") == true) {
                    // A cancellation is reported with code 999, and its timing still stops as a
                    // success.
                    action.action.reportValue("statutMobile_codeHTTP", 999)
                    action.stopTiming(200, "OK")
                } else {
                    if (exception is ResponseException) {
                        action.action.reportValue("statutMobile_codeHTTP", exception.response.status.value)
                    }
                    action.action.reportValue("statutMobile_errorMessage", exception.message.orEmpty())
                    action.stopTiming(-1, "KO")
                }
                // Rethrowing hands the failure on to the collector, so tracking never swallows an
                // error.
                throw exception
            }.onCompletion {
                // onCompletion runs on success, failure and cancellation, so the action is left in
                // every case.
                action.action.leaveAction()
            }
    }
}
