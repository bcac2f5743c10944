/*
 * Registers a Koin factory that builds the hybrid CMS query use case and sets its repository
 * property to the container's UrlRepository.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

import org.koin.core.module.Module

fun Module.getHybridQueryFromCmsUseCaseFactory() {
    factory {
        val urlRepository: UrlRepository = get()
        GetHybridQueryFromCmsUseCase().apply {
            this.repository = urlRepository
        }
    }
}
