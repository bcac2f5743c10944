package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import org.koin.java.KoinJavaComponent

/**
 * [GetUrlForResiliationUseCase] as the Koin start-up module builds it: the URL repository is taken
 * from Koin.
 */
class GetUrlForResiliationUseCaseImpl :
    GetUrlForResiliationUseCase(KoinJavaComponent.get(UrlRepository::class.java))
