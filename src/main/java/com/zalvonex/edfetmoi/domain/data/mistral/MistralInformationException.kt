package com.zalvonex.edfetmoi.domain.data.mistral

/**
 * The CMS consent texts lack one of the five Mistral sections.
 */
class MistralInformationException : Exception("Missing Mistral consent information")
