/*
 * The month range is held in two mutable fields that getRequest reads, so a caller sets both
 * before the call is built, as ElectricityContractRepository does. A successful HTTP answer with
 * no body becomes an error. That error goes through the same logging as network failures.
 */
package com.zalvonex.edfdata.repository.contract.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.contract.mapper.TransformRawToElecSupplyContractChangesEntityUseCase
import com.zalvonex.edfdata.repository.contract.model.ElectricitySupplyContractChangesEntity
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber

/**
 * Builds the electricity supply contract changes call for beginMonth to endMonth, reporting the
 * HTTP status to Dynatrace and mapping the body to an entity (as the gas request does).
 */
class GetElectricitySupplyContractChangesRequest :
    BaseEdeliaAppRequest<Single<ElectricitySupplyContractChangesEntity>>() {

    /**
     * Read only when a body is mapped; if it was never set, the map step throws and the failure
     * reaches the error log below.
     */
    lateinit var transformRawToElecSupplyContractChangesUseCase: TransformRawToElecSupplyContractChangesEntityUseCase

    /**
     * The month strings go to the API as given; no format is checked here.
     */
    var beginMonth: String? = null
    /**
     * If either month is null when getRequest runs, the Single fails at once.
     */
    var endMonth: String? = null

    /**
     * Copying the fields into locals keeps the null check valid for the rest of the method, and a
     * later change to the fields does not alter a call already built.
     */
    override fun getRequest(): Single<ElectricitySupplyContractChangesEntity> {
        val begin = beginMonth
        val end = endMonth
        if (begin == null || end == null) {
            // Fails without any network call.
            return Single.error(IllegalStateException("beginMonth and endMonth must not be null"))
        }
        val dynatraceName = getDynatraceName()
        // The action is entered as soon as the call is built, before anyone subscribes, and
        // doFinally leaves it on success, error or disposal.
        val action = com.dynatrace.android.agent.Dynatrace.enterAction("resp_$dynatraceName")
        // The status is reported before the body check, so a 200 answer with an empty body is
        // still reported as 200 and then fails.
        return getApi().getElectricitySupplyContractChanges(getWebServiceUrl(), begin, end, null)
            .doOnSuccess { response -> action.reportValue("httpCode_$dynatraceName", response.code().toLong()) }
            .doOnError { error ->
                if (error is HttpException) {
                    // Only HTTP errors carry a code, so a timeout or parse error leaves no status
                    // on the action.
                    action.reportValue("httpCode_$dynatraceName", error.code().toLong())
                }
            }
            .doFinally { action.leaveAction() }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error(IllegalStateException("Response body is null"))
            }
            .map { data -> transformRawToElecSupplyContractChangesUseCase.execute(data) }
            .doOnError { error ->
                Timber.e("GetElectricitySupplyContractChangesRequest failed")
                // Because this sits after both steps, it also logs the null-body and mapping
                // errors.
                Timber.e(error)
            }
    }

    override fun getDefaultUrlPath() = "/v1/sites/-/electricity-supply-contract-changes"

    override fun getDefaultWsName() = "getElectricitySupplyContractChanges"

    override fun getWebserviceCode() = "API013-2"
}
