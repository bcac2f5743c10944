package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

/**
 * Injected (Toothpick) into the consumption-details and newsfeed eligibility use cases, which read
 * the co-subscription from the trade agreement itself (TradeAgreement.accordCoSouscritEquilibre);
 * none of them calls a member of it.
 */
class HasSubscribedToEquilibreUseCase
