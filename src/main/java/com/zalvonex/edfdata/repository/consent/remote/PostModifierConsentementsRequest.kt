/*
 * Turns the type-to-value map into a request body and posts it. The HTTP code is reported to a
 * Dynatrace action that is opened when getRequest runs and closed when the Completable ends, fails
 * or is disposed. The answer then decides the outcome: HTTP failure, missing body, non-zero return
 * code, or success.
 */
package com.zalvonex.edfdata.repository.consent.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.consent.remote.model.PostModifierConsentementsBody
import com.zalvonex.edfdata.repository.consent.remote.model.RawConsent
import com.zalvonex.edfdata.repository.consent.remote.model.RawConsentsRequest
import io.reactivex.Completable
import retrofit2.HttpException

/**
 * Sends the customer's new choice for some consents of a trade agreement (each type's key and its
 * new value, OUI or NON) through the JSON modifierConsentements service
 * (IPscAppApi.postModifierConsentements). A return code other than a success one fails with a
 * [FunctionalException] carrying it.
 */
class PostModifierConsentementsRequest(
    private val bpId: String,
    private val tradeAgreementId: String,
    private val mail: String,
    private val values: Map<String, String>
) : BasePscAppRequest<Completable>() {

    override fun getDefaultUrlPath(): String = "/ws/modifierConsentements_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "modifierConsentements_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC231-1"

    override fun getRequest(): Completable {
        // Each entry becomes a consent with only type and value set; the remaining fields stay
        // null, and an empty map sends an empty list.
        val consents = values.map { (type, value) -> RawConsent(type, value) }
        val body = PostModifierConsentementsBody(
            RawConsentsRequest(PostVisualiserConsentementsRequest.CONSUMER_APP, bpId, tradeAgreementId, mail, consents)
        )
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postModifierConsentements(webServiceUrl, body)
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doFinally { dtxAction.leaveAction() }
            .flatMapCompletable { response ->
                val code = response.body()?.mainResponse?.returnCode
                when {
                    // Checked first because an unsuccessful Retrofit answer has no body; in
                    // another order it would surface as a null body instead of an HttpException.
                    !response.isSuccessful -> Completable.error(HttpException(response))
                    code == null -> Completable.error(RuntimeException("Response body is null"))
                    // Success means every digit is 0, and a code with no digits must itself be all
                    // zeros. For example, PSC0000 keeps 0000 and completes, PSC2310 keeps 2310 and
                    // fails, and OK has no digits and fails.
                    !code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' } -> Completable.error(FunctionalException(code))
                    else -> Completable.complete()
                }
            }
    }
}
