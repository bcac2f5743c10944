package com.zalvonex.edfdata.repository.payment.mapper

import com.zalvonex.edfdata.repository.payment.remote.model.PostCalculerCleTelefactResponse
import com.zalvonex.edfetmoi.data.model.edf.TelefactKey

/**
 * The telefact key and its date from the answer; an answer without a key throws.
 */
class TransformRawToCalculateTelefactKeyEntityUseCase {

    fun execute(response: PostCalculerCleTelefactResponse): TelefactKey {
        val key = response.key?.ifEmpty { null } ?: throw IllegalStateException("The answer holds no telefact key")
        return TelefactKey(key, response.date.orEmpty())
    }
}
