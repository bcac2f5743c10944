package com.zalvonex.edfetmoi.domain.usecase.profile.consent

import com.zalvonex.edfdata.repository.consent.ConsentsListRepository

/**
 * The consent texts of the CMS: the profile view state reads them from [repository].
 */
open class GetConsentListUseCase() {

    constructor(consentsListRepository: ConsentsListRepository) : this() {
        this.consentsListRepository = consentsListRepository
    }

    lateinit var consentsListRepository: ConsentsListRepository

    val repository: ConsentsListRepository
        get() = consentsListRepository
}

class GetConsentListUseCaseImpl(consentsListRepository: ConsentsListRepository) : GetConsentListUseCase() {

    init {
        this.consentsListRepository = consentsListRepository
    }
}
