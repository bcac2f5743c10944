package com.zalvonex.edfdata.repository.bill.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.bill.mapper.CheckCodeReturnByAdjustTreatmentClientUseCase
import com.zalvonex.edfdata.repository.bill.remote.model.PostAdjustTreatmentClientBody
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostAdjustTreatmentClientResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Sends the customer's answer to a proposed monthly payment adjustment (traitementAjustementClient,
 * version 1, service 0269 as its namespace says): the status (accepted or refused) and the amount.
 * The service's code, name and path follow the other PSC requests' pattern; the actual URL is
 * looked up by the code, these are the fallbacks.
 */
class PostAdjustTreatmentRequest : BasePscAppRequest<Completable>() {

    @JvmField
    var checkCodeReturnByAdjustTreatmentClientUseCase = CheckCodeReturnByAdjustTreatmentClientUseCase()

    private var body: PostAdjustTreatmentClientBody? = null

    override fun getDefaultUrlPath(): String = "/ws/traitementAjustementClient_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "traitementAjustementClient_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC269-1"

    /** Completes once the service accepted the answer; fails with the service's code otherwise. */
    fun execute(bpId: String, accordCoId: String, status: String?, amount: String?): Completable {
        body = PostAdjustTreatmentClientBody(idBp = bpId, accordCoId = accordCoId, status = status, amount = amount)
        return Completable.defer { request }
    }

    override fun getRequest(): Completable {
        val requestBody = body ?: return Completable.error(IllegalStateException("No adjustment to send"))
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRequest(webServiceUrl, requestBody.createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { it.byteStream().parsePostAdjustTreatmentClientResponse() }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.returnCode)) }
            .doFinally { dtxAction.leaveAction() }
            .flatMapCompletable { checkCodeReturnByAdjustTreatmentClientUseCase.execute(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
