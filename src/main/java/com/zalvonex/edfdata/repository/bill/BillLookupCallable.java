/*
 * A Callable that runs one of two bill reads when call() is invoked, chosen by lambdaId. It passes
 * key and a source object whose expected type depends on that choice.
 */
package com.zalvonex.edfdata.repository.bill;

import com.zalvonex.edfdata.repository.bill.local.BillDataStore;
import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity;

import java.util.concurrent.Callable;

public final class BillLookupCallable implements Callable {
    public final int lambdaId;
    public final Object source;
    public final String key;

    /**
     * The parameter order here is key, lambdaId, source, which differs from the field order, so
     * callers must match it.
     */
    public BillLookupCallable(String key, int lambdaId, Object source) {
        this.lambdaId = lambdaId;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call() {
        // lambdaId selects which lookup runs; source is an agreement or a data store
        switch (this.lambdaId) {
            case 0:
                return BillRepository$observeBillDocument$1.readFromStore((CurrentTradeAgreementEntity) this.source, this.key);
            // Any lambdaId other than 0 casts source to BillDataStore, so a source of another type
            // throws ClassCastException here.
            default:
                return BillsListRepository.readBillsFromStore((BillDataStore) this.source, this.key);
        }
    }
}
