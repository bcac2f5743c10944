/*
 * Sends a challenge enrollment as a PUT and returns the reply as a Single of EngagementEntity.
 * Callers set the identifier and consent fields before execute(), which reads them to build the
 * body. The chain times the call in a Dynatrace action, reports the HTTP status, rejects a missing
 * body and maps the reply through transformRawToEngagementEntity. handleError turns AROM errors
 * found by aromErrorExtractionUseCase into an entity through the same mapper and rethrows other
 * failures.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.network.api.arom.BaseAppAromServicesRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawAromError
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.mapper.TransformRawToEngagementEntity
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.AromErrorExtractionUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.ConsentItemBody
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.EngagementBody
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.EngagementEntity
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.RawEngagement
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import unnamed.CommonHelpers
import unnamed.MiscHelpers
import java.util.UUID

class PutEngagementRequest constructor( private val transformRawToEngagementEntity: TransformRawToEngagementEntity,
             private val aromErrorExtractionUseCase: AromErrorExtractionUseCase
) : BaseAppAromServicesRequest<Single<EngagementEntity>>() {

    var idBp: String = ""
    var siteExtId: String = ""
    var idPdl: String = ""
    var challengeId: String? = ""

    var challengeConsoConsentItem : ConsentItemBody = ConsentItemBody("", "")
    var linkyQuotidienConsentItem : ConsentItemBody = ConsentItemBody("", "")
    /**
     * Built once, when the object is created, from the two initial items, so assigning a new item
     * later leaves this list unchanged unless it is reassigned too.
     */
    var listConsent: List<ConsentItemBody> = listOf(challengeConsoConsentItem, linkyQuotidienConsentItem)


    override fun getWebserviceCode(): String =
        "ARM005"
    override fun getDefaultWsName(): String =
        "put-engagement-request"

    override fun execute(): Single<EngagementEntity> {
        val dynatraceAction = DynatraceAction.CALL
        // Opened when execute() runs and closed in doFinally, which fires on success, error or
        // disposal.
        val dynatraceActionObj: DTXAction = CommonHelpers.enterAction("resp_", dynatraceName)
        val challengeId = this.challengeId
        // A null challengeId sends a null body rather than an EngagementBody.
        val body = if(challengeId != null) EngagementBody(idBp, siteExtId, idPdl, challengeId, listConsent ) else null
        val webServiceName = dynatraceName


        return api
            .putEngagement(webServiceUrl, body, UUID.randomUUID().toString())
            .doOnSuccess { dynatraceActionObj.reportValue(MiscHelpers.concat("httpCode_", webServiceName), it.raw().code) }
            .doOnError {
                // Only HTTP errors carry a status code to report; other failures skip this.
                if (it is HttpException) dynatraceActionObj.reportValue(MiscHelpers.concat("httpCode_", webServiceName), it.code())
            }
            .doFinally { dynatraceActionObj.leaveAction() }
            .flatMap { response: Response<RawEngagement> ->
                val body = response.body()
                // A successful response without a body becomes an error, which then goes through
                // handleError below.
                if (body != null) Single.just(body)
                else CommonHelpers.singleError("Response body is null")
            }
            .map { transformRawToEngagementEntity.execute(it) }
            .onErrorReturn { handleError(this@PutEngagementRequest, it) }
            .doOnError { Timber.e(it) }
            .doOnError { Timber.w("PutEngagementRequest failed") }
            .sendWebServiceUrlToDynatrace(webServiceUrl)

    }

    override fun getDefaultUrlPath(): String =
        "mcp_gch/v1/api/challenge/inscription"

    companion object {
        /** The request's error mapping (onErrorReturn), also reached through R8's merged callback. */
        @JvmStatic
        fun handleError(request: PutEngagementRequest, error: Throwable): EngagementEntity = with(request) {
                // Turn AROM business errors into an entity; any other failure is rethrown
                val aromErrorList: List<RawAromError> = aromErrorExtractionUseCase.execute(error)
                    ?: throw error
                // Wraps only the extracted errors so the same mapper used for successful replies
                // can convert them.
                val rawEngagement = RawEngagement({}, aromErrorList)

                val engagementEntity : EngagementEntity? = transformRawToEngagementEntity.execute(rawEngagement)

                // A null mapping result rethrows the original error instead of returning an
                // entity.
                engagementEntity ?: throw error
        }
    }
}
