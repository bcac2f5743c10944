/*
 * Fetches the simple profile from the consumption API, reporting the HTTP status in a Dynatrace
 * action, and turns the reply into a ProfileEntity through the two mappers; any failure is logged
 * and passed on.
 */
package com.zalvonex.edfdata.repository.profile.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfdata.repository.profile.mapper.TransformRawToProfileEntityUseCase
import com.zalvonex.edfdata.repository.profile.mapper.TransformResponseToRawProfileUseCase
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber

/**
 * Asks the consumption API for the customer's simple profile.
 */
class GetProfilesSimpleRequest : BaseEdeliaAppRequest<Single<ProfileEntity>>() {

    /**
     * Both lateinit mappers are read only inside map, so each must be set before the Single is
     * subscribed.
     */
    lateinit var transformResponseToRawProfileUseCase: TransformResponseToRawProfileUseCase
    lateinit var transformRawToProfileEntityUseCase: TransformRawToProfileEntityUseCase

    override fun getRequest(): Single<ProfileEntity> {
        val dynatraceName = getDynatraceName()
        val action = com.dynatrace.android.agent.Dynatrace.enterAction("resp_$dynatraceName")
        // The date argument is null when getFormattedDateForEdeliaWSUseCase is unset.
        return getApi().getProfile(getWebServiceUrl(), getFormattedDateForEdeliaWSUseCase?.execute(), null)
            .doOnSuccess { response -> action.reportValue("httpCode_$dynatraceName", response.code().toLong()) }
            .doOnError { throwable ->
                if (throwable is HttpException) {
                    // A 500 reply reaches doOnSuccess as a Response, reports 500, and then fails
                    // in TransformResponseToRawProfileUseCase with IllegalStateException.
                    action.reportValue("httpCode_$dynatraceName", throwable.code().toLong())
                }
            }
            .doFinally { action.leaveAction() }
            .map { response -> transformRawToProfileEntityUseCase.execute(transformResponseToRawProfileUseCase.execute(response)) }
            .doOnError { throwable ->
                Timber.e(throwable)
                Timber.e("GetProfilesSimpleRequest failed")
            }
    }

    override fun getDefaultUrlPath(): String = "/v2/sites/-/profile"

    override fun getDefaultWsName(): String = "getUrlProfile"
}
