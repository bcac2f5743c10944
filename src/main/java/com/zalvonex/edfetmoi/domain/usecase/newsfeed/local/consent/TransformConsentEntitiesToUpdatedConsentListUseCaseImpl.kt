/*
 * Fills the inherited uniquePrimaryKeyIdUseCase from Koin's container when the object is built,
 * and leaves the whole transform to the parent class.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [TransformConsentEntitiesToUpdatedConsentListUseCase] with its key use case taken from Koin.
 */
class TransformConsentEntitiesToUpdatedConsentListUseCaseImpl : TransformConsentEntitiesToUpdatedConsentListUseCase(), KoinComponent {

    init {
        // Koin's get throws when no GetUniquePrimaryKeyIdUseCase is declared, so building this
        // class then fails.
        uniquePrimaryKeyIdUseCase = get<GetUniquePrimaryKeyIdUseCase>()
    }
}
