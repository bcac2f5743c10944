package com.zalvonex.edfdata.network.api.arom

import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.api.IWsConfig
import toothpick.ktp.KTP

/**
 * Base of the requests to the offers API, whose configuration is bound as "AROM".
 */
abstract class BaseAromRequest<T, API> : BaseRequest<T, API>() {

    override fun getWsConfig(): IWsConfig =
        KTP.openRootScope().getInstance(IWsConfig::class.java, "AROM")

    abstract override fun getWebserviceCode(): String

    abstract override fun getDefaultWsName(): String

    /**
     * The base URL chosen for this request's web-service code.
     */
    open fun getBaseUrl(): String = getBaseUrl(getWebserviceCode())

    override fun getDynatraceName(): String =
        urlWsEdfRepository.getRemoteNameByWsCode(getWebserviceCode(), getDefaultWsName())
}
