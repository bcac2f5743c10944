package com.zalvonex.edfetmoi.domain.usecase.mistral

/**
 * The Mistral consents' error case. Injected into
 * [IsSaveButtonEnableUseCase], which checks the stored consents itself; no member of it is called.
 */
open class IsMistralConsentErrorCaseUseCase

/** The implementation that the Koin start-up module binds to [IsMistralConsentErrorCaseUseCase]. */
class IsMistralConsentErrorCaseUseCaseImpl : IsMistralConsentErrorCaseUseCase()
