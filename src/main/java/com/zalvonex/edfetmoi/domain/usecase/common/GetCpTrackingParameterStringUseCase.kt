package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * The tracking parameters handed to the customer portal, as a query string.
 */
interface GetCpTrackingParameterStringUseCase {
    fun execute(): String
}
