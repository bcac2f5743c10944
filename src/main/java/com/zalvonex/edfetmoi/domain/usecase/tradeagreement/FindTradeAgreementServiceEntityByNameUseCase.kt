package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

/**
 * Built by ShouldShowNewConsumptionDetailsUseCase, which then looks the service up by name in the
 * trade agreement's subscribed services itself; no member of it is called.
 */
class FindTradeAgreementServiceEntityByNameUseCase
