/*
 * Builds the PUT of the detailed profile inside a Dynatrace action, turns a non-2xx reply into
 * HttpException and falls back to the sent profile when the reply has no body.
 */
package com.zalvonex.edfdata.repository.profile.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber

/**
 * Sends the edited detailed profile to the consumption API; the answer is the stored profile with
 * its new fill rate. [detailedProfileEntity] must be set first, or the Single fails.
 */
class PutProfileRequest : BaseEdeliaAppRequest<Single<DetailedProfileEntity>>() {

    /**
     * Read once when getRequest builds the chain; setting it later does not change a Single
     * already built.
     */
    var detailedProfileEntity: DetailedProfileEntity? = null

    override fun getRequest(): Single<DetailedProfileEntity> {
        val body = detailedProfileEntity ?: return Single.error(IllegalStateException("Null parameters"))
        val dynatraceName = getDynatraceName()
        val action = com.dynatrace.android.agent.Dynatrace.enterAction("resp_$dynatraceName")
        return getApi().updateDetailedProfile(getWebServiceUrl(), body)
            .doOnSuccess { response -> action.reportValue("httpCode_$dynatraceName", response.code().toLong()) }
            .doOnError { throwable ->
                if (throwable is HttpException) {
                    // Only errors thrown upstream of map report here: a 500 reply reports 500 in
                    // doOnSuccess, then map throws HttpException, which this step never sees.
                    action.reportValue("httpCode_$dynatraceName", throwable.code().toLong())
                }
            }
            .doFinally { action.leaveAction() }
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                // A 204 reply emits the profile as sent, with the fill rate it already had.
                response.body() ?: body
            }
            .doOnError { throwable ->
                Timber.e(throwable)
                Timber.e("PutProfileRequest failed")
            }
    }

    override fun getDefaultUrlPath(): String = "/v2/sites/-/detailed-profile"

    override fun getDefaultWsName(): String = "putUrlDetailedProfile"
}
