package com.zalvonex.edfetmoi.domain.usecase.deeplink

import org.koin.dsl.module

/** The deep link use cases, for the Koin screens. */
val deeplinkModule = module {
    factory { GetDeeplinkUseCase() }
    factory { ClearDeeplinkUseCase() }
    factory { SaveDeeplinkUseCase() }
}
