package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaEndUrlUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

import org.koin.core.module.Module

fun Module.getCpSepaEndUrlUseCaseFactory() {
    factory {
        // Same wiring as GetCpMensEndUrlUseCase: the query use case is set after construction.
        GetCpSepaEndUrlUseCaseImpl(get())
    }
}
