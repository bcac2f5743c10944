/*
 * Fetches a customer's commercial actions from an XML web service and turns them into
 * ActionCommercialeEntity objects. getRequest builds the XML body from the two numbers and posts
 * it through the inherited api to webServiceUrl. It then unwraps the response body, parses its
 * byte stream and maps the result with TransformRawToActionCommercialeEntityUseCase. Along the way
 * it reports codes to one Dynatrace action and logs errors with Timber.
 */
package com.zalvonex.edfdata.repository.service.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.service.mapper.TransformRawToActionCommercialeEntityUseCase
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserActionCommercialeBody
import com.zalvonex.edfdata.repository.service.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.service.remote.model.parsePostVisualiserActionCommercialeResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class PostVisualiserActionCommercialeRequest(
    private val numeroAcc: String,
    private val numeroBp: String
) : BasePscAppRequest<Single<List<ActionCommercialeEntity>>>() {

    /**
     * Fixed values this service hands to BasePscAppRequest; the path and the web service name
     * carry the same version suffix.
     */
    override fun getDefaultUrlPath(): String =
        "/ws/visualiserActionCommerciale_rest_V1-1/invoke"
    override fun getDefaultWsName(): String =
        "visualiserActionCommerciale_rest_V1-1"
    override fun getWebserviceCode(): String =
        "PSC139-1"

    override fun getRequest(): Single<List<ActionCommercialeEntity>> {
        val body = PostVisualiserActionCommercialeBody(numeroAcc = numeroAcc, numeroBp = numeroBp)

        // One Dynatrace action receives both the HTTP code and the service return code
        val webAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        // Read once so that the HTTP code and the return code are stored under matching keys.
        val webServiceName = dynatraceName
        // The first reporting pair comes before the body check, so the HTTP code is reported even
        // when the body is null. The return code is taken from the digits of the parsed errorCode.
        // On an HttpException, the HTTP status is stored as the return code. Mapping runs after
        // this reporting, so a mapping failure is only logged.
        return api.postVisualiserActionCommerciale(webServiceUrl, body.createXMLBody())
            .doOnSuccess { webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doOnError { if (it is HttpException) webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doFinally { webAction.leaveAction() }
            .flatMap { response ->
                response.body()?.let { responseBody -> Single.just(responseBody) }
                    ?: Single.error<ResponseBody>(Throwable("Response body is null"))
            }
            .flatMap { Single.just(it.byteStream().parsePostVisualiserActionCommercialeResponse()) }
            .doOnSuccess { webAction.reportValue("returnCode_$webServiceName", extractDigits(it.errorCode)) }
            .doOnError { if (it is HttpException) webAction.reportValue("returnCode_$webServiceName", it.code()) }
            .doFinally { webAction.leaveAction() }
            .flatMap { postVisualiserActionCommercialeResponse ->
                TransformRawToActionCommercialeEntityUseCase().execute(postVisualiserActionCommercialeResponse)
            }
            .doOnError { Timber.d("PostVisualiserActionCommercialeRequest fail") }
            .doOnError { Timber.e(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
