/*
 * Sends three string fields to a remote web service as an XML body, parses the XML reply and
 * passes it to a use case whose Completable decides the final outcome. The public fields must be
 * set before getRequest is called; if any is null, the network call is skipped and an error
 * Completable is returned. The HTTP status and the reply's return code are both reported as values
 * on a single Dynatrace action. The Impl subclass adds no members.
 */
package com.zalvonex.edfdata.repository.consent.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.consent.mapper.CheckCodeReturnByMiseAJourMSSRequestUseCase
import com.zalvonex.edfdata.repository.consent.remote.model.PostMiseAJourAttributsMensualisationSansSurpriseBody
import com.zalvonex.edfdata.repository.consent.remote.model.PostMiseAJourAttributsMensualisationSansSurpriseResponse
import com.zalvonex.edfdata.repository.consent.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.consent.remote.model.parsePostMiseAJourAttributsMensualisationSansSurpriseResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

open class PostMiseAJourAttributsMensualisationSansSurpriseRequest(
        private val checkCodeReturnByMiseAJourMSSRequestUseCase: CheckCodeReturnByMiseAJourMSSRequestUseCase
) : BasePscAppRequest<Completable>() {
    override fun getDefaultUrlPath() = "/ws/miseAJourAttributsMensualisationSansSurprise_rest_V1-0/invoke"
    override fun getDefaultWsName() = "miseAJourAttributsMensualisationSansSurprise_rest_V1-0"
    override fun getWebserviceCode() = "PSC352-1"

    /**
     * Request inputs copied into the body; all three must be non-null when getRequest runs,
     * otherwise the result fails with "Body is null".
     */
    var numeroAcc: String? = null
    var numeroBp: String? = null
    var prefAlerting: String? = null

    /**
     * The Dynatrace action is entered as soon as this method runs, at assembly time, before
     * anything subscribes to the returned Completable.
     */
    override fun getRequest(): Completable {
        val requestBody = buildRequestBody()
        // Dynatrace action shared by the HTTP code and return code reports
        val webAction: DTXAction = Dynatrace.enterAction("resp_" + getDynatraceName())
        var resultCompletable: Completable? = null
        // Runs only when buildRequestBody found all three fields set; otherwise resultCompletable
        // stays null and the fallback below is used.
        requestBody?.let {
            val request = api.postRequest(getWebServiceUrl(), it.createXMLBody())
            val webServiceName = getDynatraceName()
            val sourceWithHttpCode = request
                    // Report the HTTP status code to Dynatrace
                    .doOnSuccess { response -> webAction.reportValue("httpCode_" + webServiceName, response.code()) }
                    .doOnError { e ->
                        if (e is HttpException) {
                            // An HttpException carries the status, so a 404 is reported under the
                            // same httpCode_ key that a successful response uses.
                            webAction.reportValue("httpCode_" + webServiceName, e.code())
                        }
                    }
                    .doFinally { webAction.leaveAction() }
                    .flatMap { response ->
                        response.body()?.let { body ->
                            Single.just(body)
                        } ?: Single.error<ResponseBody>(Throwable("Response body is null"))

                    }
                    .flatMap { responseBody ->
                        val responseDto: PostMiseAJourAttributsMensualisationSansSurpriseResponse = responseBody.byteStream().parsePostMiseAJourAttributsMensualisationSansSurpriseResponse()
                        // An exception thrown by the parser inside this lambda reaches subscribers
                        // as an error rather than crashing.
                        Single.just(responseDto)
                    }
            val returnCodeName = getDynatraceName()
            resultCompletable = sourceWithHttpCode
                    // Report the web service return code to Dynatrace
                    .doOnSuccess { responseDto -> webAction.reportValue("returnCode_" + returnCodeName, extractDigits(responseDto.returnCode)) }
                    .doOnError { e ->
                        if (e is HttpException) {
                            // With no parsed body on an HTTP failure, the HTTP status itself is
                            // reported under the returnCode_ key, e.g. 500.
                            webAction.reportValue("returnCode_" + returnCodeName, e.code())
                        }
                    }
                    .doFinally { webAction.leaveAction() }
                    .flatMapCompletable { responseDto -> checkCodeReturnByMiseAJourMSSRequestUseCase.execute(responseDto) }
                    .doOnError { Timber.d("PostMiseAJourAttributsMensualisationSansSurpriseRequest fail") }
                    .doOnError { e -> Timber.e(e) }
                    .sendWebServiceUrlToDynatrace(getWebServiceUrl())
        }
        // Fallback when the body could not be built, so callers always get a Completable rather
        // than null.
        return resultCompletable ?: Completable.error(Throwable("Body is null"))
    }

    /**
     * Yields null if any field is null; the !! reads come after null checks on the same fields.
     */
    private fun buildRequestBody(): PostMiseAJourAttributsMensualisationSansSurpriseBody? =
            if ((numeroAcc == null) ||
                    (numeroBp == null) ||
                    (prefAlerting == null)
            ) null
            else PostMiseAJourAttributsMensualisationSansSurpriseBody(
                    numeroAcc = numeroAcc!!,
                    numeroBp = numeroBp!!,
                    prefAlerting = prefAlerting!!
            )
}

/**
 * Concrete final subtype of the open request, passing the use case straight through.
 */
class PostMiseAJourAttributsMensualisationSansSurpriseRequestImpl(
    checkCodeReturnByMiseAJourMSSRequestUseCase: CheckCodeReturnByMiseAJourMSSRequestUseCase
) : PostMiseAJourAttributsMensualisationSansSurpriseRequest(checkCodeReturnByMiseAJourMSSRequestUseCase)
