package com.zalvonex.edfetmoi.domain.usecase.cmp

import org.koin.dsl.module

/**
 * The cookie-consent (CMP) use cases that the Koin side resolves and no other module defines.
 * Not yet here, because their classes do not exist yet:
 * - GetCookieItemsUseCase (EditCookiesConsentViewModel gets it from Koin),
 * - IsAudienceMeasurementCookieCheckedUseCase (constructor argument of
 *   ActivateIfNeededFirebaseUseCase in firebaseUseCaseModule).
 * ShouldShowCookiesViewUseCase, IsConsentCookiesModuleCmpActiveUseCase and the other cookie use
 * cases are defined in temporaryKoinMigrationModule.
 */
val cmpUseCaseModule = module {
}
