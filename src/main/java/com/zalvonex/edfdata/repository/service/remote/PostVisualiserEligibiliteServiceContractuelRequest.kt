/*
 * Asks the customer portal which contractual services a trade agreement is eligible to for a
 * delivery point, and returns them as entities. getRequest posts the XML body and reports the HTTP
 * code and the answer's return code to a Dynatrace action. It then parses the body and flattens
 * its eligibility blocks with TransformRawToEligibilityServiceEntityUseCase.
 * ServiceRepository.observeEligibilityServices defers execute() and keeps the resulting list per
 * contract.
 */
package com.zalvonex.edfdata.repository.service.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.service.mapper.TransformRawToEligibilityServiceEntityUseCase
import com.zalvonex.edfdata.repository.service.model.EligibilityServiceEntity
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserEligibiliteServiceContractuelBody
import com.zalvonex.edfdata.repository.service.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.service.remote.model.parsePostVisualiserEligibiliteServiceContractuelResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * Emits the contractual services the trade agreement idAgreement (business partner idBp, delivery
 * point numeroPDL) is eligible to, or an error.
 */
class PostVisualiserEligibiliteServiceContractuelRequest(
    private val idAgreement: String,
    private val idBp: String,
    private val numeroPDL: String
) : BasePscAppRequest<Single<List<EligibilityServiceEntity>>>() {

    override fun getDefaultUrlPath(): String = "/ws/visualiserEligibiliteServiceContractuel_rest_V4-0/invoke"
    override fun getDefaultWsName(): String = "visualiserEligibiliteServiceContractuel_rest_V4-0"
    // The operation's namespace names it PSC 0125 v4.
    override fun getWebserviceCode(): String = "PSC125-4"

    override fun getRequest(): Single<List<EligibilityServiceEntity>> {
        val body = PostVisualiserEligibiliteServiceContractuelBody(idAgreement = idAgreement, idBp = idBp, numeroPDL = numeroPDL)
        // The action is entered when the chain is built and left in doFinally when the HTTP step
        // ends, on success or error.
        val webAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        val webServiceName = dynatraceName
        // A null body fails before parsing. The answer's errorCode only goes to Dynatrace through
        // extractDigits, because the mapping reads the eligibility blocks alone.
        return api.postVisualiserEligibiliteServiceContractuel(webServiceUrl, body.createXMLBody())
            .doOnSuccess { webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doOnError { if (it is HttpException) webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doFinally { webAction.leaveAction() }
            .flatMap { response ->
                response.body()?.let { responseBody -> Single.just(responseBody) }
                    ?: Single.error<ResponseBody>(Throwable("Response body is null"))
            }
            .map { parsePostVisualiserEligibiliteServiceContractuelResponse(it.byteStream()) }
            .doOnSuccess { webAction.reportValue("returnCode_$webServiceName", extractDigits(it.errorCode)) }
            .map { TransformRawToEligibilityServiceEntityUseCase().execute(it) }
            .doOnError { Timber.d("PostVisualiserEligibiliteServiceContractuelRequest fail") }
            .doOnError { Timber.e(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
