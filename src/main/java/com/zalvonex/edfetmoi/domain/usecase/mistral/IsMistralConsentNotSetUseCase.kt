package com.zalvonex.edfetmoi.domain.usecase.mistral

/**
 * The Mistral consents' not-yet-answered case. Injected into [IsSaveButtonEnableUseCase], which
 * checks the stored consents itself; no member of it is called.
 */
open class IsMistralConsentNotSetUseCase

/** The implementation that the Koin start-up module binds to [IsMistralConsentNotSetUseCase]. */
class IsMistralConsentNotSetUseCaseImpl : IsMistralConsentNotSetUseCase()
