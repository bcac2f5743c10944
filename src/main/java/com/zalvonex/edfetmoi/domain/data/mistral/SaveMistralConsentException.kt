package com.zalvonex.edfetmoi.domain.data.mistral

/**
 * The update of the Mistral consents failed, whatever the cause.
 */
class SaveMistralConsentException : Exception("The Mistral consents could not be saved")
