package com.zalvonex.edfetmoi.domain.usecase.releve

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * Read from the CMS URL list, or the default page when the list has none.
 */
class GrdfReleveCompteurUseCaseImpl(
    private val urlRepository: UrlRepository
) : GrdfReleveCompteurUseCase {

    override fun execute(): String =
        urlRepository.getRemoteUrl(UrlQuery.GrdfReleveCompteurUrl(DEFAULT_URL)).url

    companion object {
        const val DEFAULT_URL = "https://gas-network.example/releve-gaz-en-ligne"
    }
}
