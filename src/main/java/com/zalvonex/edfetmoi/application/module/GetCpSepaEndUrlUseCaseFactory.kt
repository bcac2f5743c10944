package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaEndUrlUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

import org.koin.core.module.Module

fun Module.getCpSepaEndUrlUseCaseFactory() {
    factory {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetCpSepaEndUrlUseCaseImpl(get())
    }
}
