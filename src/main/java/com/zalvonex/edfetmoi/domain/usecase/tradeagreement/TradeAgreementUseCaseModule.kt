package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import org.koin.dsl.module

/**
 * The trade agreement use cases that screens take from Koin and that no other module defines.
 */
val tradeAgreementUseCaseModule = module {

    factory { SaveDefaultSelectedTradeAgreementUseCase(get()) }
}
