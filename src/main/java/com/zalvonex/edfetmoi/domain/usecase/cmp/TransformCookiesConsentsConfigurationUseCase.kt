package com.zalvonex.edfetmoi.domain.usecase.cmp

/**
 * Turns the consent configuration into what the cookie screens show. Registered in the Koin
 * start-up module; none of its callers in this code calls a member of it yet.
 */
open class TransformCookiesConsentsConfigurationUseCase

/** The implementation that the Koin start-up module binds to [TransformCookiesConsentsConfigurationUseCase]. */
class TransformCookiesConsentsConfigurationUseCaseImpl : TransformCookiesConsentsConfigurationUseCase()
