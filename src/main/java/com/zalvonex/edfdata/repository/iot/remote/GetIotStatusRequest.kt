/*
 * Calls the IoT status endpoint, times it as a Dynatrace action and maps the answer to an
 * IotStatusEntity. The HTTP code is reported for a response or for an HttpException, and the
 * action is left when the Single ends. A non-success response is turned into an HttpException,
 * while a success body, even a null one, goes to the injected mapper, which gives empty lists for
 * null.
 */
package com.zalvonex.edfdata.repository.iot.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.iot.mapper.TransformRawIotStatusToEntityUseCase
import com.zalvonex.edfetmoi.domain.data.iot.IotStatusEntity
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber

/**
 * Asks the consumption API for the status of the site's connected objects (capabilities and
 * provider registrations).
 */
class GetIotStatusRequest : BaseEdeliaAppRequest<Single<IotStatusEntity>>() {

    /** Set by Toothpick (GetIotStatusRequest__MemberInjector). */
    lateinit var transformRawIotStatusToEntityUseCase: TransformRawIotStatusToEntityUseCase

    override fun getRequest(): Single<IotStatusEntity> {
        val dynatraceName = getDynatraceName()
        val action = com.dynatrace.android.agent.Dynatrace.enterAction("resp_$dynatraceName")
        return getApi().getIotStatus(getWebServiceUrl())
            .doOnSuccess { response -> action.reportValue("httpCode_$dynatraceName", response.code().toLong()) }
            .doOnError { throwable ->
                if (throwable is HttpException) {
                    action.reportValue("httpCode_$dynatraceName", throwable.code().toLong())
                }
            }
            .doFinally { action.leaveAction() }
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                // A null body on success yields an entity with no capabilities and no providers,
                // not an error.
                transformRawIotStatusToEntityUseCase.execute(response.body())
            }
            .doOnError { throwable ->
                Timber.e(throwable)
                Timber.e("GetIotStatusRequest failed")
            }
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/iot-status"

    override fun getDefaultWsName(): String = "getUrlIotStatus"
}
