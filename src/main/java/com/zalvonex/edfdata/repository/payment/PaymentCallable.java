/*
 * Wraps a payload and an integer mode so that one of two payment fetches can run later through
 * Callable.call.
 */
package com.zalvonex.edfdata.repository.payment;

import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity;

import java.util.concurrent.Callable;

public final class PaymentCallable implements Callable {
    public final int mode;

    public final Object payload;

    /**
     * The payload type is not checked here; a mismatch with the mode surfaces only when call runs.
     */
    public PaymentCallable(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        Object payload = this.payload;
        // Mode 0 handles a trade agreement, any other mode a string identifier.
        switch (mode) {
            case 0:
                // A payload that is not a CurrentTradeAgreementEntity throws ClassCastException at
                // this cast.
                return PaymentsRepository$observeRequestPaymentSchedules$1.requestPaymentSchedules((CurrentTradeAgreementEntity) payload);
            default:
                // Every non-zero mode, negative values included, ends here; a null payload passes
                // the String cast unchanged.
                return PaymentsRepository.fetchPayments((String) payload);
        }
    }
}
