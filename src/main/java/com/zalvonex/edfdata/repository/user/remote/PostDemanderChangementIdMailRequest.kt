package com.zalvonex.edfdata.repository.user.remote

import android.util.Xml
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.user.remote.model.parsePostDemanderChangementIdMailResponse
import io.reactivex.Completable
import io.reactivex.Single
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Asks for the change of the partner's login email through the demanderChangementIdMail service
 * (the new address is confirmed by the customer from the mail sent to it). The service's code,
 * name and path follow the other requests' pattern (name_rest_Vn-0, /ws/name_rest_Vn-0/invoke);
 * the actual URL is looked up by the code, these are the fallbacks. An error code in the answer
 * (other than only zeros) fails the Completable.
 */
class PostDemanderChangementIdMailRequest(
    private val idBp: String,
    private val newEmail: String
) : BasePscAppRequest<Completable>() {

    override fun getDefaultUrlPath(): String = "/ws/demanderChangementIdMail_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "demanderChangementIdMail_rest_V1-0"
    override fun getWebserviceCode(): String = "demanderChangementIdMail_rest_V1-0"

    private fun createXMLBody(): RequestBody {
        val xmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        xmlSerializer.setOutput(writer)
        xmlSerializer.startDocument("UTF-8", null)
        xmlSerializer.startTag(null, "msgRequete")
        xmlSerializer.startTag(null, "corpsEntree")
        xmlSerializer.startTag(null, "numeroBp")
        xmlSerializer.text(idBp)
        xmlSerializer.endTag(null, "numeroBp")
        xmlSerializer.startTag(null, "nouvelIdentifiant")
        xmlSerializer.text(newEmail)
        xmlSerializer.endTag(null, "nouvelIdentifiant")
        xmlSerializer.endTag(null, "corpsEntree")
        xmlSerializer.endTag(null, "msgRequete")
        xmlSerializer.endDocument()
        return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
    }

    override fun getRequest(): Completable {
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRequest(webServiceUrl, createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { parsePostDemanderChangementIdMailResponse(it.byteStream()) }
            .doFinally { dtxAction.leaveAction() }
            .flatMapCompletable {
                val code = it.errorCode.orEmpty()
                if (code.filter { c -> c.isDigit() }.ifEmpty { code }.all { c -> c == '0' }) Completable.complete()
                else Completable.error(FunctionalException(code))
            }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
