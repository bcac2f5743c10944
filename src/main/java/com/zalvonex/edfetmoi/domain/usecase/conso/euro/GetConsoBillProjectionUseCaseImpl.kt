/*
 * Builds GetConsoBillProjectionUseCase with its two collaborators given up front, so its lateinit
 * fields are set by the end of construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.bills.GetBillProjectionUseCase

class GetConsoBillProjectionUseCaseImpl(
    billProjectionUseCase: GetBillProjectionUseCase,
    enablerConfigurationRepository: EnablerConfigurationRepository
) : GetConsoBillProjectionUseCase() {
    /**
     * Without these assignments, execute would throw UninitializedPropertyAccessException on
     * billProjectionUseCase.
     */
    init {
        this.billProjectionUseCase = billProjectionUseCase
        this.enablerConfigurationRepository = enablerConfigurationRepository
    }
}
