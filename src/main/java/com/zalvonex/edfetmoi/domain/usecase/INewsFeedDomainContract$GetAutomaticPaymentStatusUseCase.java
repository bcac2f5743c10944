/*
 * Specializes the input-output use case contract so a PaymentInfoEntity goes in and an
 * AutomaticPaymentStatus comes out.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity;
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$GetAutomaticPaymentStatusUseCase
    extends IUseCaseContract$InputOutputUseCase<PaymentInfoEntity, AutomaticPaymentStatus> {

}
