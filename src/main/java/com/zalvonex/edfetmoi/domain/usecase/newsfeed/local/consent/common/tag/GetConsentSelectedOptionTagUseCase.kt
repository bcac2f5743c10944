package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag

/**
 * Gives the tag of the option chosen on the consent page. The consent edit screen holds it; it reads no member of it yet.
 */
class GetConsentSelectedOptionTagUseCase
