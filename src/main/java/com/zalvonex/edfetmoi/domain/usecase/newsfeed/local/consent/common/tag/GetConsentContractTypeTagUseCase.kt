package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag

/**
 * Gives the contract-type tag of a consent edit. The consent edit screen holds it; it reads no member of it yet.
 */
class GetConsentContractTypeTagUseCase
