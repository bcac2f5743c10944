/*
 * Builds the portal's tracking query string through the injected string use case, then hands it
 * whole to the Base64 encoder.
 */
package com.zalvonex.edfetmoi.domain.usecase.common

class GetEncodedCpTrackingParameterUseCaseImpl(
    private val getCpTrackingParameterStringUseCase: GetCpTrackingParameterStringUseCase,
    private val encodeStringInBase64UseCase: EncodeStringInBase64UseCase
) : GetEncodedCpTrackingParameterUseCase {

    override fun execute(): String =
        encodeStringInBase64UseCase.execute(getCpTrackingParameterStringUseCase.execute())
}
