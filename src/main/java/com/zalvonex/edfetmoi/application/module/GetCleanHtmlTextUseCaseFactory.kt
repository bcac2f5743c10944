package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCaseImpl

import org.koin.core.module.Module

fun Module.getCleanHtmlTextUseCaseFactory() {
    factory {
        // This has no dependencies, and factory creates a new instance on every injection.
        GetCleanHtmlTextUseCaseImpl(get())
    }
}
