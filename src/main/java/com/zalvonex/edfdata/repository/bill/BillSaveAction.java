/*
 * An RxJava Action that saves one bill-related value through one of six save helpers chosen by
 * lambdaId. Its three inputs are kept in untyped fields, which the two constructors fill
 * differently. run() casts each field back to the type its branch expects. Cases 1 to 4 expect a
 * store, an agreement and a value; case 0 and the default expect an object, a String key and a
 * value.
 */
package com.zalvonex.edfdata.repository.bill;

import com.zalvonex.edfdata.repository.bill.local.BillDataStore;
import com.zalvonex.edfdata.repository.bill.model.BillDocumentEntity;
import com.zalvonex.edfdata.repository.bill.model.RequestBillingAddressEntity;
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity;
import com.zalvonex.edfdata.repository.bill.model.SepaInfoEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity;

import io.reactivex.functions.Action;

import java.util.List;

public final class BillSaveAction implements Action {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object value;

    /**
     * The store goes into second and the agreement into first, the reverse of argument order.
     * Branches 1 to 4 read them back the same way.
     */
    public BillSaveAction(BillDataStore store, CurrentTradeAgreementEntity agreement, Object value, int lambdaId) {
        this.lambdaId = lambdaId;
        this.second = store;
        this.first = agreement;
        this.value = value;
    }

    /**
     * Used for branch 0, where first is an agreement, and for the default branch, where first is a
     * BillDataStore. In both, second is the String key.
     */
    public BillSaveAction(Object first, String second, Object value, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final void run() {
        // lambdaId selects which save function receives the stored fields
        switch (this.lambdaId) {
            case 0:
                BillRepository$observeBillDocument$1$saveFunction$1.save((CurrentTradeAgreementEntity) this.first, (String) this.second, (BillDocumentEntity) this.value);
                return;
            case 1:
                BillRepository$observeBillingAddress$1$saveFunction$1.save((BillDataStore) this.second, (CurrentTradeAgreementEntity) this.first, (RequestBillingAddressEntity) this.value);
                return;
            case 2:
                BillRepository$observeConsultCreateOrModifyMandate$1$saveFunction$1.save((BillDataStore) this.second, (CurrentTradeAgreementEntity) this.first, (SepaInfoEntity) this.value);
                return;
            case 3:
                BillRepository$observePaymentsHistory$1$saveFunction$1.save((BillDataStore) this.second, (CurrentTradeAgreementEntity) this.first, (List) this.value);
                return;
            case 4:
                BillRepository$observeRequestPartner$1$saveFunction$1.save((BillDataStore) this.second, (CurrentTradeAgreementEntity) this.first, (RequestPartnerEntity) this.value);
                return;
            // Any lambdaId above 4 or below 0 saves a bills list. The fields must therefore come
            // from the String constructor, or the casts throw ClassCastException.
            default:
                BillsListRepository$observeBillsFromListx$saveFunction$1.save((BillDataStore) this.first, (String) this.second, (List) this.value);
                return;
        }
    }
}
