package com.zalvonex.edfdata.repository.payment.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.payment.remote.model.PostCalculerCleTelefactResponse

/**
 * Hands back the telefact key answer when its return code is a success one (only zeros, or none);
 * throws a [FunctionalException] carrying the code otherwise.
 */
class CheckReturnedCodeByCalculerCleTelefactUseCase {

    fun execute(response: PostCalculerCleTelefactResponse): PostCalculerCleTelefactResponse {
        val code = response.returnCode
        if (!code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' }) {
            throw FunctionalException(code)
        }
        return response
    }
}
