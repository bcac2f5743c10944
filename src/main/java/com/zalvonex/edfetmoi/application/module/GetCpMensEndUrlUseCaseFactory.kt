package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensEndUrlUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

import org.koin.core.module.Module

fun Module.getCpMensEndUrlUseCaseFactory() {
    factory {
        // Each end-URL use case receives its own GetHybridQueryFromCmsUseCase, since that binding
        // is a factory.
        GetCpMensEndUrlUseCaseImpl()
    }
}
