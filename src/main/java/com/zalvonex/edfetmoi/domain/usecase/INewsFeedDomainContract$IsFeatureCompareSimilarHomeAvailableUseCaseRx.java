/*
 * Specializes the input-output use case contract to take a TradeAgreementEntity and return a
 * Boolean.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$IsFeatureCompareSimilarHomeAvailableUseCaseRx
    extends IUseCaseContract$InputOutputUseCase<TradeAgreementEntity, Boolean> {
}
