package com.zalvonex.edfetmoi.domain.data.mistral

/**
 * The Mistral form was sent with both options of one pair accepted: nothing is saved.
 */
class FormMistralException : Exception("Both options of a Mistral consent pair are accepted")
