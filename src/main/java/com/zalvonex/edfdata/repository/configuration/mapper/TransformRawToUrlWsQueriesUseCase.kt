package com.zalvonex.edfdata.repository.configuration.mapper

import com.zalvonex.edfdata.repository.configuration.model.UrlWsEdfQuery
import com.zalvonex.edfdata.repository.configuration.remote.model.RawUrlsWsEdfItems

/**
 * Turns the CMS web-service list into its entries; entries without a code are left out.
 */
class TransformRawToUrlWsQueriesUseCase {

    fun execute(raw: RawUrlsWsEdfItems): List<UrlWsEdfQuery.RemoteUrlWs> =
        raw.contentsUrl.orEmpty()
            .mapNotNull { it?.dataWebService }
            .filter { !it.codeWs.isNullOrEmpty() }
            .map { UrlWsEdfQuery.RemoteUrlWs(it.codeWs, it.addressWs, it.nameWs, it.versionMiniminalWs) }
}
