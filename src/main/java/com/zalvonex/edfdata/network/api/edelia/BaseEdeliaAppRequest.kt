package com.zalvonex.edfdata.network.api.edelia

import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.edelia.GetFormattedDateForEdeliaWSUseCase
import toothpick.ktp.KTP

/**
 * Base of the requests of the consumption API's main interface.
 */
abstract class BaseEdeliaAppRequest<T> : BaseEdeliaRequest<T, IEdeliaAppApi>() {

    /**
     * Formats dates as the consumption API takes them; set by Toothpick when the request is
     * injected.
     */
    @JvmField
    var getFormattedDateForEdeliaWSUseCase: GetFormattedDateForEdeliaWSUseCase? = null

    /**
     * The code's address and name in the CMS list, or the base URL and the default path and name;
     * a mocked base URL always takes the default path.
     */
    override fun determineWsDetails(): BaseRequest.WsDetails {
        val baseUrl = getBaseUrl()
        if (isMockedWs(baseUrl)) {
            return BaseRequest.WsDetails(baseUrl + getDefaultUrlPath(), getDefaultWsName())
        }
        val urlAndName = GetUrlAndNameFromCodeUseCase()(getWebserviceCode())
        val url = urlAndName[GetUrlAndNameFromCodeUseCase.URL]
        val name = urlAndName[GetUrlAndNameFromCodeUseCase.NAME]
        return BaseRequest.WsDetails(
            if (url.isNullOrEmpty()) baseUrl + getDefaultUrlPath() else url,
            if (name.isNullOrEmpty()) getDefaultWsName() else name,
        )
    }

    override fun getApi(): IEdeliaAppApi =
        KTP.openRootScope().getInstance(EdeliaAppApiFactory::class.java).api.value

    override fun getDynatraceName(): String =
        urlWsEdfRepository.getRemoteNameByWsCode(getWebserviceCode(), getDefaultWsName())
}
