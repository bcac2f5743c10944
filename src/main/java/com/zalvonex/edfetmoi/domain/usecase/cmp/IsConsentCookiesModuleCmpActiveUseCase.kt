package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.cookies.CmpRepository

/**
 * Whether the cookie-consent module (CMP) is on. Built bare (new ...()), it reads the enabler list
 * through its own repository; the DI factories hand it theirs.
 */
class IsConsentCookiesModuleCmpActiveUseCase() {

    constructor(repository: EnablerConfigurationRepository) : this() {
        this.repository = repository
    }

    @JvmField
    var cmpRepository: CmpRepository = CmpRepository()

    var repository: EnablerConfigurationRepository
        get() = cmpRepository.enablerConfigurationRepository
        set(value) {
            cmpRepository = CmpRepository(value)
        }

    fun execute(): Boolean = cmpRepository.isCmpActive()

    fun isConsentCookiesModuleCmpActive(): Boolean = execute()
}
