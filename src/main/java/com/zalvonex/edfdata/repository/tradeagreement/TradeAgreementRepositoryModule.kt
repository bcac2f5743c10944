/*
 * Registers a Koin module that provides one shared DefaultTradeAgreementDataStore, built from a
 * dependency resolved by get().
 */
package com.zalvonex.edfdata.repository.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore

import org.koin.dsl.module

val tradeAgreementRepositoryModule = module {
  single { DefaultTradeAgreementDataStore(get()) }
}
