/*
 * Types the input-output use case contract with a TradeAgreementEntity input and an RxJava Maybe
 * of BillPayment output, so a result may complete empty without any BillPayment.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.domain.data.bill.BillPayment;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

import io.reactivex.Maybe;

public interface INewsFeedDomainContract$FetchBillPaymentInfoUseCaseRx
    extends IUseCaseContract$InputOutputUseCase<TradeAgreementEntity, Maybe<BillPayment>> {

}
