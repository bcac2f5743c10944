/*
 * Fetches the offers on sale and their tariff options and maps them into the app's entity. The
 * overrides give the base request the API, web-service code, name and default path it works from.
 * execute then sends the call with a fresh random X-Request-Id, turns a failed or empty answer
 * into an error, passes the raw body through the transform use case and reports the web-service
 * URL to Dynatrace.
 */
package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.network.api.arom.BaseAromRequest
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToTariffOffersAromEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.model.TariffOffersAromEntity
import io.reactivex.Single
import retrofit2.HttpException
import java.util.UUID

/**
 * An unsuccessful answer or one without a body fails the Single.
 */
class GetOfferDetailFromAromRequestImpl(
    private val transformRawToTariffOffersAromEntityUseCase: TransformRawToTariffOffersAromEntityUseCase
) : BaseAromRequest<Single<TariffOffersAromEntity>, IAromOffersApi>(), GetOfferDetailFromAromRequest {

    override fun getApi(): IAromOffersApi =
        IAromOffersApi.instance

    override fun getWebserviceCode(): String = WEBSERVICE_CODE

    override fun getDefaultWsName(): String = WS_NAME

    override fun getDefaultUrlPath(): String = DEFAULT_URL_PATH

    override fun execute(): Single<TariffOffersAromEntity> =
        getApi().getOffers(getWebServiceUrl(), UUID.randomUUID().toString())
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                // A successful answer without a body fails with the web-service name in its
                // message, so the transform never receives null.
                response.body() ?: throw IllegalStateException("$WS_NAME: empty body")
            }
            .map { transformRawToTariffOffersAromEntityUseCase.execute(it) }
            .sendWebServiceUrlToDynatrace(getDynatraceName())

    private companion object {
        const val WEBSERVICE_CODE = "ARM001"
        const val WS_NAME = "get-offres"
        const val DEFAULT_URL_PATH = "offres/v1/api/offres"
    }
}
