package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGeneralOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGeneralDescriptionOffersFromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGeneralDescriptionOffersFromRequestImpl

import org.koin.core.module.Module

fun Module.getGeneralDescriptionOffersFromRequestFactory() {
    factory {
        // A new mapper instance is resolved for each request object created here.
        GetGeneralDescriptionOffersFromRequestImpl(get())
    }
}
