package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensEndUrlUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

import org.koin.core.module.Module

fun Module.getCpMensEndUrlUseCaseFactory() {
    factory {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetCpMensEndUrlUseCaseImpl()
    }
}
