/*
 * An RxJava Action that, when run, saves a PaymentInfoEntity for a trade agreement into a
 * BillDataStore. lambdaId picks one of two save helpers. The store, agreement and payment info are
 * fixed at construction and passed unchanged to the helper.
 */
package com.zalvonex.edfdata.repository.bill;

import com.zalvonex.edfdata.repository.bill.local.BillDataStore;
import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity;

import io.reactivex.functions.Action;

public final class BillPaymentSaveAction implements Action {
    public final int lambdaId;
    public final BillDataStore store;
    public final CurrentTradeAgreementEntity agreement;
    public final PaymentInfoEntity paymentInfo;

    /**
     * The int selector comes last, after the store, agreement and payment info.
     */
    public BillPaymentSaveAction(BillDataStore billDataStore, CurrentTradeAgreementEntity currentTradeAgreementEntity, PaymentInfoEntity paymentInfoEntity, int i) {
        this.lambdaId = i;
        this.store = billDataStore;
        this.agreement = currentTradeAgreementEntity;
        this.paymentInfo = paymentInfoEntity;
    }

    @Override
    public final void run() {
        // lambdaId selects new or current payment info storage
        switch (this.lambdaId) {
            case 0:
                BillRepository$observeNewPaymentInfo$1$saveFunction$1.save(this.store, this.agreement, this.paymentInfo);
                return;
            // Every lambdaId except 0 takes this branch.
            default:
                BillRepository$observePaymentInfo$1$saveFunction$1.save(this.store, this.agreement, this.paymentInfo);
                return;
        }
    }
}
