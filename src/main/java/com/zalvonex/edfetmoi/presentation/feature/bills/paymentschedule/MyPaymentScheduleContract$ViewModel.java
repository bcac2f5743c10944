/*
 * Contract for the payment schedule screen. Schedule state and monthly adjustment state are
 * exposed through two LiveData getters. loadPaymentSchedules, loadPaymentHistory and
 * loadMonthlyPaymentWithoutSurprise deliver their results through callbacks. getContacts takes a
 * search term and returns nothing, while getContactList exposes the contacts as a LiveData list,
 * and setContactSelection sets a checked flag for a contact id.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.contact.model.ContactEntity;
import com.zalvonex.edfdata.repository.payment.MonthlyPaymentWithoutSurpriseCallback;
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryCallback;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentSchedulesCallback;
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.AdjustMonthlyPaymentViewState;
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.MyPaymentScheduleViewState;

import java.util.List;

public interface MyPaymentScheduleContract$ViewModel {

    LiveData<AdjustMonthlyPaymentViewState> getAdjustMonthlyPaymentState();

    LiveData<MyPaymentScheduleViewState> getPaymentScheduleState();

    void loadSchedule(final TradeAgreement selectedContract);

    /**
     * The refresh flag is passed through as given, and the contract leaves open how it affects
     * loading.
     */
    void loadPaymentSchedules(final TradeAgreement selectedContract, final boolean refresh, final PaymentSchedulesCallback callback);

    void loadPaymentHistory(final TradeAgreement tradeAgreement, final PaymentHistoryCallback callback);

    LiveData<List<ContactEntity>> getContactList();

    void setContactSelection(final boolean checked, final String id);

    void loadMonthlyPaymentWithoutSurprise(final TradeAgreementEntity tradeAgreementEntity, final MonthlyPaymentWithoutSurpriseCallback callback);

    void getContacts(final String term);
}
