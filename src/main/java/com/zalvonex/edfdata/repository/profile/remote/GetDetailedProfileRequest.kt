/*
 * Fetches the detailed profile from the consumption API inside a Dynatrace action, then maps the
 * reply in two steps: the body check, which throws on a missing body, and the field copy into a
 * DetailedProfileEntity.
 */
package com.zalvonex.edfdata.repository.profile.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.mapper.TransformRawToDetailedProfileEntityUseCase
import com.zalvonex.edfdata.repository.profile.mapper.TransformResponseToRawDetailedProfileUseCase
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber

/**
 * Asks the consumption API for the customer's detailed profile (the housing questionnaire).
 */
class GetDetailedProfileRequest : BaseEdeliaAppRequest<Single<DetailedProfileEntity>>() {

    /**
     * Read only inside map, so both mappers must be set before subscription; an unset one fails
     * the Single with UninitializedPropertyAccessException.
     */
    lateinit var transformResponseToRawDetailedProfileUseCase: TransformResponseToRawDetailedProfileUseCase
    lateinit var transformRawToDetailedProfileEntityUseCase: TransformRawToDetailedProfileEntityUseCase

    override fun getRequest(): Single<DetailedProfileEntity> {
        val dynatraceName = getDynatraceName()
        // Entered when getRequest builds the chain, not at subscribe time; doFinally leaves it
        // once the Single ends or is disposed.
        val action = com.dynatrace.android.agent.Dynatrace.enterAction("resp_$dynatraceName")
        return getApi().getDetailedProfile(getWebServiceUrl(), getFormattedDateForEdeliaWSUseCase?.execute(), null)
            .doOnSuccess { response -> action.reportValue("httpCode_$dynatraceName", response.code().toLong()) }
            .doOnError { throwable ->
                if (throwable is HttpException) {
                    // With the whole Response returned, a 404 reaches doOnSuccess, reports 404
                    // there, then fails in map for lack of a body; only an HttpException thrown
                    // upstream reports here.
                    action.reportValue("httpCode_$dynatraceName", throwable.code().toLong())
                }
            }
            .doFinally { action.leaveAction() }
            .map { response ->
                transformRawToDetailedProfileEntityUseCase.execute(transformResponseToRawDetailedProfileUseCase.execute(response))
            }
            .doOnError { throwable ->
                Timber.e(throwable)
                Timber.e("GetDetailedProfileRequest failed")
            }
    }

    override fun getDefaultUrlPath(): String = "/v2/sites/-/detailed-profile"

    override fun getDefaultWsName(): String = "getUrlDetailedProfile"
}
