package com.zalvonex.edfetmoi.domain.usecase.energyoffers

/**
 * Prepares an offer's CMS description before its HTML is cleaned.
 */
fun interface FormatDescriptionUseCase {
    fun execute(description: String): String
}
