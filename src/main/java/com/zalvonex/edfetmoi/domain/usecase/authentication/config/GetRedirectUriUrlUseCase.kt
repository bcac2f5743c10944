package com.zalvonex.edfetmoi.domain.usecase.authentication.config

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * The address of the redirect URI that the sign-in page sends its answer to: the CMS URL list's entry, else the scheme the app listens to.
 */
class GetRedirectUriUrlUseCase(private val urlRepository: UrlRepository) {

    fun execute(): String {
        return urlRepository.getRemoteUrl(UrlQuery.RedirectUriUrl(DEFAULT_REDIRECT_URI)).url
    }

    operator fun invoke(): String = execute()

    companion object {
        /** The scheme that AppAuth's redirect receiver listens to (see the manifest). */
        const val DEFAULT_REDIRECT_URI = "exampleauth://callback"
    }
}
