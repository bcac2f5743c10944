/*
 * Turns the consent list from the consents repository into a MistralInformationEntity through
 * MistralInformationMapper. The Impl fills its dependency from Koin when constructed.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfetmoi.domain.data.mistral.MistralInformationEntity

import io.reactivex.Observable

import javax.inject.Inject

open class GetMistralConsentListUseCase {

    @Inject
    internal lateinit var getConsentsListUseCase: GetConsentsListUseCase

    fun execute(): Observable<MistralInformationEntity> {
        // The repository is reached through the injected use case; if a text section is missing,
        // the mapper throws and the stream ends with that error.
        return getConsentsListUseCase.consentsRepository.getConsentsList()
            .map(MistralInformationMapper)
    }
}

/** [GetMistralConsentListUseCase] with the consent list use case taken from Koin. */
class GetMistralConsentListUseCaseImpl : GetMistralConsentListUseCase(), org.koin.core.component.KoinComponent {

    init {
        getConsentsListUseCase = getKoin().get()
    }
}
