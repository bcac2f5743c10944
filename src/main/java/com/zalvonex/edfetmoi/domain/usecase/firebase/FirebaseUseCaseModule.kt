/*
 * Registers the three Firebase use cases as Koin singletons, with constructor arguments resolved
 * by get().
 */
package com.zalvonex.edfetmoi.domain.usecase.firebase

import org.koin.dsl.module

val firebaseUseCaseModule = module {
    single { DisableFirebaseUseCase(get()) }
    single { EnableFirebaseUseCase(get()) }
    single { ActivateIfNeededFirebaseUseCase(get(), get(), get()) }
}
