package com.zalvonex.edfetmoi.domain.usecase.energyoffers

/**
 * The address of the customer portal's relocation assistant.
 */
interface GetCpRelocationAssistantUrlUseCase {
    fun execute(): String
}
