/*
 * Posts the business partner and trade agreement, then unwraps the answer and reports the HTTP and
 * return codes to a Dynatrace action. It then checks the return code and maps the consents. The
 * action is opened when getRequest runs and closed once the answer body has been read, before the
 * return-code check.
 */
package com.zalvonex.edfdata.repository.consent.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.consent.mapper.TransformRawConsentToConsentEntityUseCase
import com.zalvonex.edfdata.repository.consent.remote.model.PostVisualiserConsentementsBody
import com.zalvonex.edfdata.repository.consent.remote.model.PostVisualiserConsentementsResponse
import com.zalvonex.edfdata.repository.consent.remote.model.RawConsentsRequest
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import io.reactivex.Single
import retrofit2.HttpException

/**
 * The consents of a trade agreement of the business partner, through the JSON
 * visualiserConsentements service (IPscAppApi.postVisualiserConsentements). A return code other
 * than a success one (only zeros in its digits) fails with a [FunctionalException] carrying it;
 * consents of a type the app does not know are left out.
 */
class PostVisualiserConsentementsRequest(
    private val bpId: String,
    private val tradeAgreementId: String,
    private val transformRawConsentToConsentEntityUseCase: TransformRawConsentToConsentEntityUseCase = TransformRawConsentToConsentEntityUseCase()
) : BasePscAppRequest<Single<List<ConsentEntity>>>() {

    override fun getDefaultUrlPath(): String = "/ws/visualiserConsentements_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "visualiserConsentements_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC230-1"

    override fun getRequest(): Single<List<ConsentEntity>> {
        // No mail and no consents: both default to null in this body.
        val body = PostVisualiserConsentementsBody(RawConsentsRequest(CONSUMER_APP, bpId, tradeAgreementId))
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        // doOnSuccess sees every Retrofit answer, error statuses included; doOnError only reports
        // an HTTP code when the failure is an HttpException.
        return api.postVisualiserConsentements(webServiceUrl, body)
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.mainResponse?.let { Single.just(it) }
                    ?: Single.error(if (response.isSuccessful) RuntimeException("Response body is null") else HttpException(response))
            }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.returnCode)) }
            .doFinally { dtxAction.leaveAction() }
            .flatMap { response ->
                val code = response.returnCode.orEmpty()
                // Same rule as the change request: all digits must be 0, or, with no digits, the
                // whole code must be 0s. PSC0000 passes, while PSC1002 fails with
                // FunctionalException("PSC1002").
                if (!code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' }) {
                    Single.error(FunctionalException(code))
                } else {
                    // A missing consents list gives an empty list; consents whose type the mapper
                    // does not know come back null and are dropped.
                    Single.just(response.consents.orEmpty().mapNotNull { transformRawConsentToConsentEntityUseCase.execute(it) })
                }
            }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }

    companion object {
        /**
         * Also sent by PostModifierConsentementsRequest, so both services receive the same calling
         * application.
         */
        const val CONSUMER_APP = "EDFETMOI_Android"
    }
}
