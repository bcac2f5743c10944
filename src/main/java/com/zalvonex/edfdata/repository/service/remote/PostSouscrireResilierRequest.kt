/*
 * Runs one subscription or termination call to the customer portal and turns its answer into a
 * Completable. The service code picks the operation: it goes into the URL path, the web service
 * name and the monitoring code, and into the namespace of the XML body. getRequest posts the body
 * and reports the HTTP code and the return code to a Dynatrace action. It then parses the XML
 * answer and hands it to CheckReturnCodeBySouscrireResilierRcUseCase, whose Completable ends the
 * chain.
 */
package com.zalvonex.edfdata.repository.service.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.service.mapper.CheckReturnCodeBySouscrireResilierRcUseCase
import com.zalvonex.edfdata.repository.service.remote.model.PostSouscrireResilierBody
import com.zalvonex.edfdata.repository.service.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.service.remote.model.parsePostSouscrireResilierRcResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * Subscribes or terminates the [service] ("FE" or "RC", each its own operation) of the trade
 * agreement numeroAcc of the business partner numeroBp (at once when effetImmediat). Completes when
 * the customer portal answers a success code; the answer has the same envelope as the other
 * subscription/termination operations.
 */
class PostSouscrireResilierRequest(
    private val service: String,
    private val numeroAcc: String,
    private val numeroBp: String,
    private val effetImmediat: Boolean,
    private val checkReturnCodeUseCase: CheckReturnCodeBySouscrireResilierRcUseCase = CheckReturnCodeBySouscrireResilierRcUseCase()
) : BasePscAppRequest<Completable>() {

    /**
     * For service "FE" this gives "/ws/souscrireResilierFE_rest_V1-0/invoke", and the two names
     * below follow the same pattern, e.g. "PSC-souscrireResilierFE".
     */
    override fun getDefaultUrlPath(): String = "/ws/souscrireResilier${service}_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "souscrireResilier${service}_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC-souscrireResilier$service"

    override fun getRequest(): Completable {
        val body = PostSouscrireResilierBody(service = service, bpNumber = numeroBp, numAccCo = numeroAcc, effetImmediat = effetImmediat)
        // The action is entered when getRequest builds the chain, not when it is subscribed, and
        // is left in doFinally once the HTTP and parsing steps end, on success or error.
        val webAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        val webServiceName = dynatraceName
        // A null body becomes an error before parsing, and the two doOnError logs at the end see
        // failures from every step, including a functional error from the return-code check.
        return api.postRequest(webServiceUrl, body.createXMLBody())
            .doOnSuccess { webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doOnError { if (it is HttpException) webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { responseBody -> Single.just(responseBody) }
                    ?: Single.error<ResponseBody>(Throwable("Response body is null"))
            }
            .map { parsePostSouscrireResilierRcResponse(it.byteStream()) }
            .doOnSuccess { webAction.reportValue("returnCode_$webServiceName", extractDigits(it.returnCode)) }
            .doFinally { webAction.leaveAction() }
            .flatMapCompletable { checkReturnCodeUseCase.execute(it) }
            .doOnError { Timber.d("PostSouscrireResilier${service}Request fail") }
            .doOnError { Timber.e(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
