/*
 * Registers a Koin factory that supplies the general offer description request implementation
 * whenever the interface type is requested.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGeneralOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGeneralDescriptionOffersFromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGeneralDescriptionOffersFromRequestImpl

import org.koin.core.module.Module

fun Module.getGeneralDescriptionOffersFromRequestFactory() {
    // The type argument keys the definition to the interface rather than the Impl class.
    factory<GetGeneralDescriptionOffersFromRequest> {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetGeneralDescriptionOffersFromRequestImpl(get())
    }
}
