/*
 * Serves as the base for Akamai app requests. It resolves the endpoint URL and the display name
 * from the webservice code, falling back to the defaults, and hands out the shared lazily created
 * API proxy.
 */
package com.zalvonex.edfdata.network.api.external.akamai

import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase
import toothpick.ktp.KTP

abstract class BaseAkamaiAppRequest<T> : BaseAkamaiRequest<T, IAkamaiAppApi>() {

    override fun determineWsDetails(): BaseRequest.WsDetails {

        // The map's "url" and "name" entries may be missing or empty. A null or empty url gives
        // baseUrl + defaultUrlPath, and a name equal to the literal "name" counts as missing.
        val urlNameMap = GetUrlAndNameFromCodeUseCase()(webserviceCode)

        val url = urlNameMap["url"]
        val remoteUrl: String =
            if (url.isNullOrEmpty()) baseUrl + defaultUrlPath
            else url

        val name = urlNameMap["name"]
        val remoteName: String =
            if (name.isNullOrEmpty() || name == "name") defaultWsName
            else name

        // For a mocked base URL, any remote values are ignored and the defaults are always used.
        return if(isMockedWs(baseUrl)){
            BaseRequest.WsDetails(
                baseUrl + defaultUrlPath, defaultWsName)
        } else BaseRequest.WsDetails(
            remoteUrl, remoteName)
    }

    /**
     * The proxy comes from the factory's lazy value, so it is built once for each factory
     * instance.
     */
    override fun getApi(): IAkamaiAppApi =
        KTP.openRootScope().getInstance(AkamaiAppApiFactory::class.java).apiLazy.value

    override fun getDynatraceName(): String =
            urlWsEdfRepository.getRemoteNameByWsCode(webserviceCode, defaultWsName)


}
