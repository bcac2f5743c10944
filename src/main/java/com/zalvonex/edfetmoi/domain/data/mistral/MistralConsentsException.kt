package com.zalvonex.edfetmoi.domain.data.mistral

/**
 * The stored Mistral consents lack one of the four consent types.
 */
class MistralConsentsException(message: String) : Exception(message)
