package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * Gives the addresses of the password-reset journey, which the CMS URL list holds
 * (UrlQuery.ResetPasswordUrl, ResetPasswordTokenUrl, ResetPasswordRedirectUrl).
 */
class GetResetPasswordUrlUseCase(val urlRepository: UrlRepository)
