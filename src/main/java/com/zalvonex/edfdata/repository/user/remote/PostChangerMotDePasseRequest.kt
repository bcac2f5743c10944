package com.zalvonex.edfdata.repository.user.remote

import android.util.Xml
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Changes the partner's password through the changerMotDePasse service, with the current password
 * and the new one. The service's code, name and path follow the other requests' pattern
 * (name_rest_Vn-0, /ws/name_rest_Vn-0/invoke); the actual URL is looked up by the code, these are
 * the fallbacks. The change is done once the service answers (an HTTP error fails it).
 */
class PostChangerMotDePasseRequest(
    private val idBp: String,
    private val currentPassword: String,
    private val newPassword: String
) : BasePscAppRequest<Completable>() {

    override fun getDefaultUrlPath(): String = "/ws/changerMotDePasse_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "changerMotDePasse_rest_V1-0"
    override fun getWebserviceCode(): String = "changerMotDePasse_rest_V1-0"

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
        xmlSerializer.startTag(null, "ancienMotDePasse")
        xmlSerializer.text(currentPassword)
        xmlSerializer.endTag(null, "ancienMotDePasse")
        xmlSerializer.startTag(null, "nouveauMotDePasse")
        xmlSerializer.text(newPassword)
        xmlSerializer.endTag(null, "nouveauMotDePasse")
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
                if (response.isSuccessful) Single.just(response)
                else Single.error(HttpException(response))
            }
            .doFinally { dtxAction.leaveAction() }
            .ignoreElement()
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
