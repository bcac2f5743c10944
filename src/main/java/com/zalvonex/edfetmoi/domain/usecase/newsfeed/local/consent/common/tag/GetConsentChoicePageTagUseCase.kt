package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag

/**
 * Gives the tag of the consent choice page. The consent edit screen holds it; it reads no member of it yet.
 */
class GetConsentChoicePageTagUseCase
