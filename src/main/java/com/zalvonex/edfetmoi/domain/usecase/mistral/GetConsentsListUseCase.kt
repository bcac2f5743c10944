package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfdata.repository.consent.ConsentsListRepository

/**
 * The consent texts of the CMS: the Mistral screen reads them from [consentsRepository].
 */
open class GetConsentsListUseCase {

    lateinit var consentsListRepository: ConsentsListRepository

    val consentsRepository: ConsentsListRepository
        get() = consentsListRepository
}

class GetConsentsListUseCaseImpl(consentsListRepository: ConsentsListRepository) : GetConsentsListUseCase() {

    init {
        this.consentsListRepository = consentsListRepository
    }
}
