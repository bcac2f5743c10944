package com.zalvonex.edfetmoi.domain.usecase.opm

/**
 * Where the dashboard's Zen Flex bloc leads: the page presenting the tariff option.
 */
interface GetZenFlexBlocRedirectUrlUseCase {
    fun execute(): String
}
