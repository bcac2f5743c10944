/*
 * Asks the customer portal which billing services a trade agreement is eligible to, and returns
 * them as entities with their states. getRequest posts the XML body and reports the HTTP code to a
 * Dynatrace action. It then parses the body and maps it with
 * TransformRawToEligibleBillingServicesUseCase. ServiceRepository.observeBillingServices defers
 * execute() and keeps the list per contract in ServiceDataStore.
 */
package com.zalvonex.edfdata.repository.service.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.service.mapper.TransformRawToEligibleBillingServicesUseCase
import com.zalvonex.edfdata.repository.service.model.EligibleBillingServiceEntity
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserEligibiliteSfBody
import com.zalvonex.edfdata.repository.service.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.service.remote.model.parsePostVisualiserEligibiliteSfResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * Emits the billing services the trade agreement numeroAcc of the business partner numeroBp is
 * eligible to (and their states), or an error.
 */
class PostVisualiserEligibiliteSfRequest(
    private val numeroAcc: String,
    private val numeroBp: String
) : BasePscAppRequest<Single<List<EligibleBillingServiceEntity>>>() {

    override fun getDefaultUrlPath(): String = "/ws/visualiserEligibiliteSF_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "visualiserEligibiliteSF_rest_V1-0"
    /**
     * The monitoring code is a fixed string here, whereas the subscription request builds its code
     * from a service code.
     */
    override fun getWebserviceCode(): String = "PSC-visualiserEligibiliteSF"

    override fun getRequest(): Single<List<EligibleBillingServiceEntity>> {
        // Sent as XML through createXMLBody, like the other customer-portal operations.
        val body = PostVisualiserEligibiliteSfBody(bpNumber = numeroBp, numAccCo = numeroAcc)
        // The action is entered when getRequest builds the chain and left in doFinally when the
        // HTTP step ends; only the HTTP code is reported, with no return code.
        val webAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        val webServiceName = dynatraceName
        // A null body becomes an error before parsing, and the two doOnError logs see failures
        // from every step, parsing and mapping included.
        return api.postVisualiserEligibiliteSf(webServiceUrl, body.createXMLBody())
            .doOnSuccess { webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doOnError { if (it is HttpException) webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doFinally { webAction.leaveAction() }
            .flatMap { response ->
                response.body()?.let { responseBody -> Single.just(responseBody) }
                    ?: Single.error<ResponseBody>(Throwable("Response body is null"))
            }
            .map { parsePostVisualiserEligibiliteSfResponse(it.byteStream()) }
            .map { TransformRawToEligibleBillingServicesUseCase().execute(it) }
            .doOnError { Timber.d("PostVisualiserEligibiliteSfRequest fail") }
            .doOnError { Timber.e(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
