/*
 * Decides where each eligible-services catalogue request is sent and under what name, and supplies
 * the catalogue interface, which is built lazily from the root scope. A mocked base URL uses the
 * default path and name. Otherwise the address and name are looked up by web-service code.
 */
package com.zalvonex.edfdata.network.api.digitalpaas

import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase
import toothpick.ktp.KTP

/**
 * Base of the requests of the eligible-services catalogue.
 */
abstract class BaseDigitalPaasAppRequest<T> : BaseDigitalPaasRequest<T, IDigitalPaasApi>() {

    override fun determineWsDetails(): BaseRequest.WsDetails {
        val baseUrl = getBaseUrl()
        if (isMockedWs(baseUrl)) {
            return BaseRequest.WsDetails(baseUrl + getDefaultUrlPath(), getDefaultWsName())
        }
        // URL and name fall back to their defaults separately when the lookup leaves either null
        // or empty, so a listed name can pair with the default path.
        val urlAndName = GetUrlAndNameFromCodeUseCase()(getWebserviceCode())
        val url = urlAndName[GetUrlAndNameFromCodeUseCase.URL]
        val name = urlAndName[GetUrlAndNameFromCodeUseCase.NAME]
        return BaseRequest.WsDetails(
            if (url.isNullOrEmpty()) baseUrl + getDefaultUrlPath() else url,
            if (name.isNullOrEmpty()) getDefaultWsName() else name,
        )
    }

    override fun getApi(): IDigitalPaasApi =
        KTP.openRootScope().getInstance(DigitalPaasAppApiFactory::class.java).api.value

    override fun getDynatraceName(): String =
        urlWsEdfRepository.getRemoteNameByWsCode(getWebserviceCode(), getDefaultWsName())
}
