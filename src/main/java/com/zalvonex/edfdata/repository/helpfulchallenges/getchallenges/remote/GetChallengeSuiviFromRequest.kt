/*
 * Fetches a challenge's follow-up data from a web service and turns the reply into a
 * SqliteChallengeSuivi. Callers set the identifier properties first, because execute reads them
 * when it builds the call. The call runs inside a Dynatrace action that records the HTTP code and
 * is closed when the call ends. Next, the reply body is mapped, and may be replaced by an error
 * result when the participants limit is reached. Failures go through handleError, which turns
 * known service errors into an error-bearing result and rethrows anything else.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.remote

import com.zalvonex.edfdata.network.api.arom.BaseAppAromServicesRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.mapper.TransformRawChallengeSuiviToRealmObjectUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawChallengeSuivi
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.AromErrorExtractionUseCase
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HelpfulChallengesSubscriptionState
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.IsHelpfulChallenges500kLimitErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import com.zalvonex.edfetmoi.legacydatastores.common.models.AromError
import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorList
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import timber.log.Timber
import java.util.UUID

class GetChallengeSuiviFromRequest(
    private val transformRawIntoRealmObject: TransformRawChallengeSuiviToRealmObjectUseCase,
    private val aromErrorExtractionUseCase: AromErrorExtractionUseCase,
    private val isHelpfulChallenges500KLimitErrorUseCase: IsHelpfulChallenges500kLimitErrorUseCase
) : BaseAppAromServicesRequest<Single<SqliteChallengeSuivi>>() {

    override fun getDefaultUrlPath() = "mcp_gch/v1/api/challenge/suivi"

    override fun getDefaultWsName() = "get-challenge-suivi"

    override fun getWebserviceCode() = "ARM006"

    /*
     * URL Parameters
     * ----------------------
     */

    var idBp: String = ""

    /**
     * Like idBp, these default to empty; siteExtId and idPdl are sent with the request, while
     * accordContractId is only passed to the mapping.
     */
    var siteExtId: String = ""

    var idPdl: String = ""

    var accordContractId: String = ""

    public override fun execute(): Single<SqliteChallengeSuivi> = enterDynatraceAction(
        DynatraceAction.CALL, dynatraceName
    ).let { webAction ->
        api.getChallengeSuivi(webServiceUrl, idBp, siteExtId, idPdl, UUID.randomUUID().toString())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Reports the raw response code, which can be a non-2xx code, since the Retrofit
                // Response itself is the success value.
                webAction.reportValue("httpCode_$dynatraceName", it.raw().code)
            }.doOnError {
                // Only an HttpException carries a status code, so other failures, such as network
                // errors, report nothing.
                if (it is HttpException) {
                    webAction.reportValue("httpCode_$dynatraceName", it.code())
                }
            }.doFinally {
                // doFinally closes the action on success, on error and on dispose alike.
                webAction.leaveAction()
            }
    }.flatMap {
        // A null body becomes an error, so it reaches handleError like any other failure.
        it.body()?.let { body -> Single.just(body) }
            ?: Single.error<RawChallengeSuivi>(Exception("Response body is null"))
    }.map {
        transformRawIntoRealmObject.execute(it, accordContractId)
    }.map {
        // Not subscribed while the participants limit is reached: replace the content with a fake error
        if (TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase.transform(it).contains(
                HelpfulChallengesSubscriptionState.SUBSCRIBED
            )
            || it.content?.challengeMonitoring?.isParticipantsLimitReached != true
        ) {
            // The result is kept if any state is SUBSCRIBED, or if the limit flag is false or
            // null; only a non-subscribed result with the flag true is replaced.
            it
        } else {
            // Keeps the contract id but drops the content, leaving one placeholder error in its
            // place.
            SqliteChallengeSuivi(
                it.accordContractId, null, AromErrorList(
                    listOf(
                        AromError(
                            "FAKE_ID_OUT_OF_PLACE", "FAKE_ID_OUT_OF_PLACE", null, null, null
                        )
                    )
                )
            )
        }
    }.onErrorReturn { handleError(this@GetChallengeSuiviFromRequest, it) }.doOnError {
        // Because onErrorReturn handles failures first, these logs only run when handleError
        // rethrows.
        Timber.d(it)
    }.doOnError {
        Timber.e("GetChallengeSuiviFromRequest failed")
    }

    companion object {
        /** The request's error mapping (onErrorReturn), also reached through R8's merged callback. */
        @JvmStatic
        fun handleError(request: GetChallengeSuiviFromRequest, it: Throwable): SqliteChallengeSuivi = with(request) {
                // If errors can be extracted, they are wrapped in a raw object with null content
                // and mapped like a normal reply; if that mapping gives null, or no errors are
                // found, the original throwable is rethrown.
                val errors = aromErrorExtractionUseCase.execute(it)
                if (errors != null) {
                    transformRawIntoRealmObject.execute(RawChallengeSuivi(null, errors), accordContractId)
                        ?: throw it
                } else {
                    throw it
                }
        }
    }
}
