package com.zalvonex.edfdata.repository.gas.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.gas.remote.model.ForecastConsumptionsGasConsumption
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.GetForecastConsumptionsTimestampUseCase

import io.reactivex.Single

import timber.log.Timber

/**
 * Fetches the forecast gas consumptions, one a day from now, which the gas repository uses as
 * typical days where no consumption was measured.
 */
class GetForecastConsumptionsRequest : BaseEdeliaNewsfeedRequest<Single<List<ForecastConsumptionsGasConsumption>>>() {

    lateinit var getForecastConsumptionsTimestampUseCase: GetForecastConsumptionsTimestampUseCase

    override fun getWebserviceCode() = "API044-2"

    override fun getDefaultWsName() = "getForecastConsumptions"

    override fun getDefaultUrlPath() = "/v1/sites/-/forecast-consumptions"

    override fun getRequest(): Single<List<ForecastConsumptionsGasConsumption>> =
        getApi()
            .getForecastConsumptions(
                getWebServiceUrl(),
                FLUID_VALUE,
                STEP,
                HORIZON,
                getForecastConsumptionsTimestampUseCase.execute()
            )
            .withDynatrace(getDynatraceName())
            .map { response -> response.body()?.gasConsumptions.orEmpty() }
            .doOnError { Timber.e("forecast-consumptions failed") }

    companion object {
        /** Gas only: the repository completes gas days with it. */
        const val FLUID_VALUE = "GAS"

        /** One forecast a day. */
        const val STEP = "P1D"

        /** Forecasts up to one month ahead. */
        const val HORIZON = "P1M"
    }
}
