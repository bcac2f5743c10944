package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * Encodes a text (its UTF-8 bytes) in Base64.
 */
interface EncodeStringInBase64UseCase {
    fun execute(value: String): String
}
