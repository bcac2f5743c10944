package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.GeneralOffersRepository
import com.zalvonex.edfdata.repository.energyoffer.GeneralOffersRepositoryImpl
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGeneralDescriptionOffersFromRequest

import org.koin.core.module.Module

fun Module.generalOffersRepositoryFactory() {
    factory {
        // Each repository gets its own request object, as that binding is also a factory.
        GeneralOffersRepositoryImpl(get(), get())
    }
}
