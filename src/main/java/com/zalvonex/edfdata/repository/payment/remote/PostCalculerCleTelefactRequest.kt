package com.zalvonex.edfdata.repository.payment.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.payment.mapper.CheckReturnedCodeByCalculerCleTelefactUseCase
import com.zalvonex.edfdata.repository.payment.mapper.TransformRawToCalculateTelefactKeyEntityUseCase
import com.zalvonex.edfdata.repository.payment.remote.model.PostCalculerCleTelefactBody
import com.zalvonex.edfdata.repository.payment.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.payment.remote.model.parsePostCalculerCleTelefactResponse
import com.zalvonex.edfetmoi.data.model.edf.TelefactKey
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Asks the gateway for the telefact key that opens the online bill payment page
 * (calculerCleTelefact, gateway service pas014, version 2, as its namespace says). The service's
 * code, name and path follow the other PSC requests' pattern; the actual URL is looked up by the
 * code, these are the fallbacks. A return code other than a success one fails with a
 * FunctionalException carrying that code.
 */
class PostCalculerCleTelefactRequest(
    private val body: PostCalculerCleTelefactBody
) : BasePscAppRequest<Single<TelefactKey>>() {

    @JvmField
    var checkReturnedCodeByCalculerCleTelefactUseCase = CheckReturnedCodeByCalculerCleTelefactUseCase()

    @JvmField
    var transformRawToCalculateTelefactKeyEntityUseCase = TransformRawToCalculateTelefactKeyEntityUseCase()

    override fun getDefaultUrlPath(): String = "/ws/calculerCleTelefact_rest_V2-0/invoke"
    override fun getDefaultWsName(): String = "calculerCleTelefact_rest_V2-0"
    override fun getWebserviceCode(): String = "PSC014-2"

    override fun getRequest(): Single<TelefactKey> {
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRequest(webServiceUrl, body.createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { parsePostCalculerCleTelefactResponse(it.byteStream()) }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.returnCode)) }
            .doFinally { dtxAction.leaveAction() }
            .map { checkReturnedCodeByCalculerCleTelefactUseCase.execute(it) }
            .map { transformRawToCalculateTelefactKeyEntityUseCase.execute(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
