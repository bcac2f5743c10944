/*
 * Fixes the input-output use case contract to a TradeAgreementEntity input and a Boolean output.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$IsRegulatorySalesTariffOfferUseCase
    extends IUseCaseContract$InputOutputUseCase<TradeAgreementEntity, Boolean> {
}
