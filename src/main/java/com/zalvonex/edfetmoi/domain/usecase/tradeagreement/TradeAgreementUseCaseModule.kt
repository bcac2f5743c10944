package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import org.koin.dsl.module

/**
 * The trade agreement use cases that the Koin side injects and no other module defines.
 * EDFCommonActivity injects SaveDefaultSelectedTradeAgreementUseCase; its data store is the single
 * of tradeAgreementRepositoryModule. The other use cases of this package are either static
 * (GetElectricityContractUseCase, GetActiveGazContractUseCase, IsMonthlyPaymentBeingDeactivatedUseCase)
 * or defined in temporaryKoinMigrationSubModule / temporaryKoinMigrationModule.
 */
val tradeAgreementUseCaseModule = module {
    factory { SaveDefaultSelectedTradeAgreementUseCase(get()) }
}
