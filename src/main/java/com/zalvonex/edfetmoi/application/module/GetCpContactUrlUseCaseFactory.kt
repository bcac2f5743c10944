/*
 * Registers a Koin factory returning a new contact URL use case, built with no arguments after
 * three container lookups.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpContactUrlUseCase

import org.koin.core.module.Module

fun Module.getCpContactUrlUseCaseFactory() {
    factory {
        // Resolved but not passed to the use case
        get<GetHybridQueryFromCmsUseCase>()
        // A missing definition for any looked-up type still makes this factory throw.
        get<AddCpTagParametersToUriUseCase>()
        get<UrlRepository>()
        GetCpContactUrlUseCase()
    }
}
