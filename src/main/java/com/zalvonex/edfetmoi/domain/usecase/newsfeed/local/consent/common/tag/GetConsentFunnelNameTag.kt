package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag

/**
 * Gives the funnel name of a consent edit (EditConsentViewModel.getConsentFunnelName builds it itself). The consent edit screen holds it; it reads no member of it yet.
 */
class GetConsentFunnelNameTag
