/*
 * Contract for observing the bills list for an accordCo and partnerId, using a caller-supplied
 * BillDataStore and a forceRefresh flag. It also requests a monthly payment adjustment that
 * completes without a value.
 */
package com.zalvonex.edfdata.repository.bill;

import com.zalvonex.edfdata.repository.bill.local.BillDataStore;
import com.zalvonex.edfdata.repository.bill.model.BillEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface IBillsListRepository {
    Observable<List<BillEntity>> observeBillsFromListx(String accordCo, String partnerId, BillDataStore billDataStore, boolean forceRefresh);

    Completable requestAdjustMonthlyPayment(String accordCo, String partnerId);
}
