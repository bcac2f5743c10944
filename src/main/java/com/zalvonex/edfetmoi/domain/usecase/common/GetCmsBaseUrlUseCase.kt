package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.network.api.IWsConfig
import toothpick.ktp.KTP

/**
 * Gives the CMS's base URL, the one its documents and their images are read from: the root
 * scope's "AEM" web-service configuration, unless one is given.
 */
class GetCmsBaseUrlUseCase(
    private val wsConfig: IWsConfig = KTP.openRootScope().getInstance(IWsConfig::class.java, "AEM")
) {

    operator fun invoke(): String = wsConfig.baseUrl

    fun execute(): String = invoke()
}
