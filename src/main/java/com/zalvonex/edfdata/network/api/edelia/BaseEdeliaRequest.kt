package com.zalvonex.edfdata.network.api.edelia

import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.api.IWsConfig
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import io.reactivex.Single
import toothpick.ktp.KTP

/**
 * Base of the requests to the consumption API, whose configuration is bound as "EDELIA".
 */
abstract class BaseEdeliaRequest<T, API> : BaseRequest<T, API>() {

    override fun getWsConfig(): IWsConfig =
        KTP.openRootScope().getInstance(IWsConfig::class.java, "EDELIA")

    /**
     * The base URL chosen for this request's web-service code.
     */
    open fun getBaseUrl(): String = getBaseUrl(getWebserviceCode())

    /**
     * Reports the call under [name]: an action entered when the chain is built, the HTTP code of
     * the answer (or of the HTTP error), left when it ends.
     */
    fun <R> Single<R>.withDynatrace(name: String): Single<R> =
        sendHttpCodeToDynatrace(name, enterDynatraceAction(DynatraceAction.RESP, name))
}
