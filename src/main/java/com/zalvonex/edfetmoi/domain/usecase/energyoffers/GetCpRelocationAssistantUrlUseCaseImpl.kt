package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase

/**
 * The configured address, else the assistant's page on the site the CMS serves.
 */
class GetCpRelocationAssistantUrlUseCaseImpl(
    private val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpRelocationAssistantUrlUseCase {

    override fun execute(): String =
        getHybridQueryFromCmsUseCase(
            UrlQuery.SiteCpAssistantDemenagementUrl(GetCmsBaseUrlUseCase().execute().trimEnd('/'))
        )
}
