package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

import org.koin.core.module.Module

fun Module.getCpSepaEndUrlUseCaseFactory() {
    factory {
        val hybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = get()
        // Same wiring as GetCpMensEndUrlUseCase: the query use case is set after construction.
        GetCpSepaEndUrlUseCase().apply {
            this.hybridQueryFromCmsUseCase = hybridQueryFromCmsUseCase
        }
    }
}
