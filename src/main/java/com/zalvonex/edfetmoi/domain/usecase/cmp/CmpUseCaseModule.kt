package com.zalvonex.edfetmoi.domain.usecase.cmp

import org.koin.dsl.module

/**
 * The cookie-consent (CMP) use cases that the Koin side resolves and no other module defines:
 * GetCookieItemsUseCase (EditCookiesConsentViewModel gets it from Koin; AuthenticationViewModel and
 * NeedActivateAbTestUseCase take it as a constructor argument) and IsPersonalizedCookieCheckedUseCase
 * (a constructor argument of NeedActivateAbTestUseCase). Both read the consent kept on the device,
 * so each injection gets a fresh instance.
 * ShouldShowCookiesViewUseCase, IsConsentCookiesModuleCmpActiveUseCase and the other cookie use
 * cases are defined in temporaryKoinMigrationModule, IsAudienceMeasurementCookieCheckedUseCase in
 * temporaryKoinMigrationSubModule.
 */
val cmpUseCaseModule = module {
    factory { GetCookieItemsUseCase() }
    factory { IsPersonalizedCookieCheckedUseCase() }
}
