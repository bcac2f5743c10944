package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

/**
 * The business partner id as shown to the user: its characters in groups of three from the right,
 * separated by spaces ("6000123456" gives "6 000 123 456"). Null in, null out.
 */
class GetFormattedBusinessPartnerIdUseCase {

    fun execute(businessPartnerId: String?): String? =
        businessPartnerId?.trim()?.reversed()?.chunked(3)?.joinToString(" ")?.reversed()
}
