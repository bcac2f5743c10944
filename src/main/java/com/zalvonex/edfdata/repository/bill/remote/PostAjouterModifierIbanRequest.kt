package com.zalvonex.edfdata.repository.bill.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.remote.model.PostAjouterModifierIbanBody
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostAjouterModifierIbanResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Adds or replaces the IBAN (and its owner) of a trade agreement. The service's code, name and
 * path follow the other PSC requests' pattern for its namespace (pas185, version 1); the actual
 * URL is looked up by the code, these are the fallbacks. A return code other than a success one
 * (only zeros, or none) fails with a [FunctionalException] carrying that code.
 */
class PostAjouterModifierIbanRequest(
    private val idBp: String,
    private val idAgreement: String,
    private val owner: String,
    private val iban: String
) : BasePscAppRequest<Completable>() {

    override fun getDefaultUrlPath(): String = "/ws/ajouterModifierIban_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "ajouterModifierIban_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC185-1"

    override fun getRequest(): Completable {
        val body = PostAjouterModifierIbanBody(
            idBp = idBp,
            idAgreement = idAgreement,
            bankData = PostAjouterModifierIbanBody.BankData(owner = owner, iban = iban)
        )
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRequest(webServiceUrl, body.createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { parsePostAjouterModifierIbanResponse(it.byteStream()) }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.errorCode)) }
            .doFinally { dtxAction.leaveAction() }
            .flatMapCompletable { response ->
                if (response.errorCode.filter { it.isDigit() }.ifEmpty { response.errorCode }.all { it == '0' }) Completable.complete()
                else Completable.error(FunctionalException(response.errorCode))
            }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
