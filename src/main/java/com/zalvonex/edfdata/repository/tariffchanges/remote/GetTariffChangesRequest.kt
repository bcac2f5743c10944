/*
 * offerId and optionId must be set before execute, as TariffChangesRepository does on a fresh
 * instance for each call. getRequest copies them to locals, so changing the fields after a Single
 * is built does not affect that Single. A null body becomes an error before mapping. Every failure
 * (network, HTTP, null body or mapping) is logged by Timber, first as a message and then with its
 * stack trace.
 */
package com.zalvonex.edfdata.repository.tariffchanges.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.tariffchanges.mapper.TransformRawToTariffChangesEntityUseCase
import com.zalvonex.edfdata.repository.tariffchanges.model.TariffChangesEntity
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CommonHelpers
import unnamed.MiscHelpers
import javax.inject.Inject

/**
 * Builds the tariff changes call of offerId and optionId, reporting the HTTP status to Dynatrace
 * and mapping the body to an entity (as GetGasSupplyContractChangesRequest does).
 */
class GetTariffChangesRequest : BaseEdeliaAppRequest<Single<TariffChangesEntity>>() {

    @Inject
    lateinit var transformRawToTariffChangesEntityUseCase: TransformRawToTariffChangesEntityUseCase

    var offerId: String? = null
    var optionId: String? = null

    override fun getRequest(): Single<TariffChangesEntity> {
        // The action is entered before the id check so that both branches can leave it. It may be
        // null, which is why every use of it is a safe call.
        val webAction: DTXAction? = CommonHelpers.enterAction("resp_", dynatraceName)
        val offer = offerId
        val option = optionId
        return if (offer != null && option != null) {
            val webServiceName = dynatraceName
            api.getTariffChanges(webServiceUrl, offer, option)
                .doOnSuccess { response ->
                    webAction?.reportValue(MiscHelpers.concat("httpCode_", webServiceName), response.raw().code)
                }
                .doOnError { error ->
                    if (error is HttpException) {
                        // Only an HttpException carries a status code; an I/O failure reports
                        // nothing, and doFinally still closes the action.
                        webAction?.reportValue(MiscHelpers.concat("httpCode_", webServiceName), error.code())
                    }
                }
                .doFinally { webAction?.leaveAction() }
                .flatMap { response ->
                    response.body()?.let { data -> Single.just(data) } ?: CommonHelpers.singleError("Response body is null")
                }
                .map { data -> transformRawToTariffChangesEntityUseCase.execute(offer, option, data) }
                .doOnError { error ->
                    Timber.e("GetTariffChangesRequest failed")
                    Timber.e(error)
                }
        } else {
            // Fails without any network call.
            webAction?.leaveAction()
            // The repository's map never runs on this path, so its caller receives this error and
            // not an empty list.
            CommonHelpers.singleError("offerId and optionId must not be null")
        }
    }

    override fun getDefaultUrlPath() = "/v1/sites/-/tariff-changes"

    override fun getDefaultWsName() = "getTariffChanges"

    override fun getWebserviceCode() = "API013-3"
}
