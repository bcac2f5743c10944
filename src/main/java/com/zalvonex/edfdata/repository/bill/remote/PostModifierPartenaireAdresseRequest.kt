/*
 * Builds the address-update body from the constructor values, posts it as XML, and reports the
 * HTTP code and the return code to a Dynatrace action before checking the code. The action is
 * entered when getRequest is called and left in doFinally after success, error or disposal, so it
 * is closed even when the body is missing or parsing throws. sendWebServiceUrlToDynatrace wraps
 * the whole chain as its last step.
 */
package com.zalvonex.edfdata.repository.bill.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.remote.model.PostModifierPartenaireAdresseBody
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostModifierAdressePartenaireResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Updates the partner's postal address through the modifierPartenaireAdresse service (css
 * namespace, version 1). The service's code, name and path follow the other css requests' pattern
 * (name_rest_Vn-0, /ws/name_rest_Vn-0/invoke); the actual URL is looked up by the code, these are
 * the fallbacks. A return code other than a success one (only zeros) fails the Completable.
 */
class PostModifierPartenaireAdresseRequest(
    private val idBp: String,
    private val streetNumber: String?,
    private val streetName: String,
    private val complement: String?,
    private val zipCode: String?,
    private val city: String,
    private val place: String?
) : BasePscAppRequest<Completable>() {

    override fun getDefaultUrlPath(): String = "/ws/modifierPartenaireAdresse_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "modifierPartenaireAdresse_rest_V1-0"
    /**
     * The lookup code is the same string as the service name.
     */
    override fun getWebserviceCode(): String = "modifierPartenaireAdresse_rest_V1-0"

    override fun getRequest(): Completable {
        // Street name and city are required, while the postal code may be null and is passed on as
        // it is.
        val body = PostModifierPartenaireAdresseBody(
            bpNumber = idBp,
            partnerAddress = PostModifierPartenaireAdresseBody.PartnerAddress(
                streetNum = streetNumber,
                streetName = streetName,
                complement = complement,
                zipCode = zipCode,
                city = city,
                place = place
            )
        )
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRequest(webServiceUrl, body.createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { parsePostModifierAdressePartenaireResponse(it.byteStream()) }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.returnCode)) }
            .doFinally { dtxAction.leaveAction() }
            .flatMapCompletable {
                // The parsed answer's return code is both reported to Dynatrace above and checked
                // here.
                val code = it.returnCode
                // Only the digits of the code are kept, and they must all be '0'. For example,
                // "0000" completes. "E001" keeps "001" and fails with a FunctionalException
                // carrying "E001". "OK" has no digits, so it is checked whole and fails. An empty
                // code completes, because all() on an empty string is true.
                if (code.filter { c -> c.isDigit() }.ifEmpty { code }.all { c -> c == '0' }) Completable.complete()
                else Completable.error(FunctionalException(code))
            }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
