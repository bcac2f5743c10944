package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCaseImpl

import org.koin.core.module.Module

fun Module.getCleanHtmlTextUseCaseFactory() {
    factory {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetCleanHtmlTextUseCaseImpl(get())
    }
}
