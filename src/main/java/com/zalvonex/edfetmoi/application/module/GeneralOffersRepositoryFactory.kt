package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.GeneralOffersRepository
import com.zalvonex.edfdata.repository.energyoffer.GeneralOffersRepositoryImpl
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGeneralDescriptionOffersFromRequest

import org.koin.core.module.Module

fun Module.generalOffersRepositoryFactory() {
    factory {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GeneralOffersRepositoryImpl(get(), get())
    }
}
