package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * The customer portal's tracking parameters, Base64-encoded so they travel as one value.
 */
interface GetEncodedCpTrackingParameterUseCase {
    fun execute(): String
}
