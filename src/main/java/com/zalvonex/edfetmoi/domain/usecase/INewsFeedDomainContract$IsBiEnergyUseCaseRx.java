/*
 * Types the input-output use case contract as TradeAgreementEntity in and Boolean out.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$IsBiEnergyUseCaseRx
    extends IUseCaseContract$InputOutputUseCase<TradeAgreementEntity, Boolean> {}
