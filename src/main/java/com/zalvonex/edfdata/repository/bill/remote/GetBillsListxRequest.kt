package com.zalvonex.edfdata.repository.bill.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.bill.mapper.TransformRawBillListToBillEntityListUseCase
import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.bill.remote.model.PostBillListxRequestBody
import com.zalvonex.edfdata.repository.bill.remote.model.PostBillListxResponse
import com.zalvonex.edfdata.repository.bill.remote.model.RawBillMainRequestBody
import com.zalvonex.edfdata.repository.bill.usecase.GetDMinUseCase
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Lists the bills of a trade agreement (JSON listx service), issued since the date
 * [GetDMinUseCase] gives. The service's code, name and path follow the other PSC requests'
 * pattern; the actual URL is looked up by the code, these are the fallbacks. The fields are
 * replaced by Toothpick's member injector when the request comes from a scope.
 */
class GetBillsListxRequest : BasePscAppRequest<Single<List<BillEntity>>>() {

    @JvmField
    var getDMinUseCase = GetDMinUseCase()

    @JvmField
    var transformRawBillListToBillEntityListUseCase = TransformRawBillListToBillEntityListUseCase()

    private var bpId: String = ""
    private var tradeAgreementId: String = ""

    override fun getDefaultUrlPath(): String = "/ws/listx_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "listx_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC121-1"

    /** The bills of the trade agreement [tradeAgreementId] of the business partner [bpId]. */
    fun execute(bpId: String, tradeAgreementId: String): Single<List<BillEntity>> {
        this.bpId = bpId
        this.tradeAgreementId = tradeAgreementId
        return Single.defer { request }
    }

    override fun getRequest(): Single<List<BillEntity>> {
        val body = PostBillListxRequestBody(
            RawBillMainRequestBody(CONSUMER_APP, bpId, tradeAgreementId, getDMinUseCase.execute())
        )
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postBillListx(webServiceUrl, body)
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<PostBillListxResponse>(RuntimeException("Response body is null"))
            }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.mainResponse.returnCode)) }
            .doFinally { dtxAction.leaveAction() }
            .map { transformRawBillListToBillEntityListUseCase.execute(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }

    private companion object {
        const val CONSUMER_APP = "EDFETMOI_Android"
    }
}
