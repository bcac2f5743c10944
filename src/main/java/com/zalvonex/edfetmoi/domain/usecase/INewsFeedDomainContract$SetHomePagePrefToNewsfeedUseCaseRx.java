/*
 * Types the input-output use case contract with a TradeAgreementEntity input and an RxJava
 * Completable output, which signals only completion or error and carries no value.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

import io.reactivex.Completable;

public interface INewsFeedDomainContract$SetHomePagePrefToNewsfeedUseCaseRx
    extends
    IUseCaseContract$InputOutputUseCase<TradeAgreementEntity, Completable> {

}
