package services.tracking

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow

/**
 * Reports the newer stack's web calls to the monitoring agent. Each implementation wraps the
 * calls it knows how to report; the others pass through unchanged.
 */
interface DynatraceUtils {

    /**
     * Times the HTTP call of the given flow under its address and reports its status.
     */
    fun trackWebRequest(webServiceResultFlow: Flow<HttpResponse>, url: String): Flow<HttpResponse> =
        webServiceResultFlow

    /**
     * Times the given flow as the call to the given address.
     */
    fun <T> withDynatrace(flow: Flow<T>, webServiceUrl: String): Flow<T> = flow

    /**
     * The same as [trackWebRequest], under the name the payment request calls.
     */
    fun trackRequest(webServiceResultFlow: Flow<HttpResponse>, url: String): Flow<HttpResponse> =
        trackWebRequest(webServiceResultFlow, url)

    /**
     * The same as [trackWebRequest], under the name the enablers request calls.
     */
    fun wrapFlowWithDynatrace(webServiceResultFlow: Flow<HttpResponse>, wsName: String): Flow<HttpResponse> =
        trackWebRequest(webServiceResultFlow, wsName)
}
