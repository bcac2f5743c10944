/*
 * A Callable that reads one stored bill-related value for a trade agreement from a BillDataStore.
 * lambdaId chooses among six read helpers: billing address, mandate consultation, new payment
 * info, payment info, payments history or request partner. Every branch receives the same store
 * and agreement.
 */
package com.zalvonex.edfdata.repository.bill;

import com.zalvonex.edfdata.repository.bill.local.BillDataStore;
import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity;

import java.util.concurrent.Callable;

public final class BillQueryCallable implements Callable {
    public final int lambdaId;
    public final BillDataStore store;
    public final CurrentTradeAgreementEntity agreement;

    /**
     * The selector is the last argument. Values 0 to 4 pick a specific read, and any other value
     * falls through to the request-partner read.
     */
    public BillQueryCallable(BillDataStore billDataStore, CurrentTradeAgreementEntity currentTradeAgreementEntity, int i) {
        this.lambdaId = i;
        this.store = billDataStore;
        this.agreement = currentTradeAgreementEntity;
    }

    @Override
    public final Object call() {
        // lambdaId selects which stored value is read
        switch (this.lambdaId) {
            case 0:
                return BillRepository$observeBillingAddress$1.readFromStore(this.store, this.agreement);
            case 1:
                return BillRepository$observeConsultCreateOrModifyMandate$1.readFromStore(this.store, this.agreement);
            case 2:
                return BillRepository$observeNewPaymentInfo$1.readFromStore(this.store, this.agreement);
            case 3:
                return BillRepository$observePaymentInfo$1.readFromStore(this.store, this.agreement);
            case 4:
                return BillRepository$observePaymentsHistory$1.readFromStore(this.store, this.agreement);
            // For example, lambdaId 5 and lambdaId -1 both read the request partner.
            default:
                return BillRepository$observeRequestPartner$1.readFromStore(this.store, this.agreement);
        }
    }
}
