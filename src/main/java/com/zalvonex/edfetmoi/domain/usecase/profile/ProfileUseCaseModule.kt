package com.zalvonex.edfetmoi.domain.usecase.profile

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The profile use cases that the Koin side resolves and no other module defines:
 * BuildProfileConsoLearnMoreTextUseCase (EquilibreProfileFragment injects it). The consent-cell and
 * view-state use cases of this package are defined in temporaryKoinMigrationModule.
 */
val profileUseCaseModule = module {
    factory { BuildProfileConsoLearnMoreTextUseCase(androidContext().resources) }
}
