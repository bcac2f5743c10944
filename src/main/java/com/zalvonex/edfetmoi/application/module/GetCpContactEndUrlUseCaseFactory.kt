package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpContactEndUrlUseCase

import org.koin.core.module.Module

fun Module.getCpContactEndUrlUseCaseFactory() {
    factory {
        // Resolved but not passed to the use case
        get<GetHybridQueryFromCmsUseCase>()
        // The lookup above still runs, so this definition fails if that binding is absent.
        GetCpContactEndUrlUseCase()
    }
}
