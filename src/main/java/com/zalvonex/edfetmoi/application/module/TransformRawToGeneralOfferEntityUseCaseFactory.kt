package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGeneralOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGeneralOfferEntityUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase

import org.koin.core.module.Module

fun Module.transformRawToGeneralOfferEntityUseCaseFactory() {
    factory<TransformRawToGeneralOfferEntityUseCase> {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        TransformRawToGeneralOfferEntityUseCaseImpl()
    }
}
