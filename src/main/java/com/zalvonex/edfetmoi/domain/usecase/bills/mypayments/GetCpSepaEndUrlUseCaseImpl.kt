/*
 * Returns the CMS address for SiteCpSepaFinUrl as a plain string, with no fallback URL and no tag
 * parameters added.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

class GetCpSepaEndUrlUseCaseImpl(
    private val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpSepaEndUrlUseCase {

    override fun getUri(): String = getHybridQueryFromCmsUseCase(UrlQuery.SiteCpSepaFinUrl())
}
