package com.zalvonex.edfetmoi.domain.usecase.authentication.register

/**
 * The extra query parameters that a sign-in or account-creation request to the sign-in page
 * carries, for the journey it starts from.
 */
interface GetAdditionalParametersUseCase {

    fun execute(sourceParameter: SourceParameter): Map<String, String>

    /** Where the request to the sign-in page starts from. */
    enum class SourceParameter {
        LOGIN,
        REGISTER
    }
}
