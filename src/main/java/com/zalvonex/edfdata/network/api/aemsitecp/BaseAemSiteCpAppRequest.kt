package com.zalvonex.edfdata.network.api.aemsitecp

/**
 * Base of the requests of the public site's files (network-weather signals), whose API comes
 * from the given factory.
 */
abstract class BaseAemSiteCpAppRequest<T>(
    private val aemSiteCpApiFactory: AemSiteCpApiFactory,
) : BaseAemSiteCpRequest<T, IAemSiteCpApi>() {

    override fun getApi(): IAemSiteCpApi = aemSiteCpApiFactory.api.value

    override fun getDynatraceName(): String =
        urlWsEdfRepository.getRemoteNameByWsCode(getWebserviceCode(), getDefaultWsName())
}
