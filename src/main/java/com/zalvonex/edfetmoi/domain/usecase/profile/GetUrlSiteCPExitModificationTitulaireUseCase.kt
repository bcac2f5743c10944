package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * Where the web view of the holder's name change goes when the user leaves it: the callers ask
 * [configurationRepository] for the exit address.
 */
class GetUrlSiteCPExitModificationTitulaireUseCase(private val urlRepository: UrlRepository) {

    val configurationRepository: UrlRepository
        get() = urlRepository
}
