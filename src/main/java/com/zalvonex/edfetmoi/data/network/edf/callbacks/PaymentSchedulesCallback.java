/*
 * Receives the result of a payment schedules request: a success with data and banner state, an
 * error flag, or the end of the request.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity;
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity;
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.MyPaymentScheduleViewState;

import java.util.List;

import kotlin.Pair;

/**
 * Payment service callback
 */
public abstract class PaymentSchedulesCallback {

    /**
     * Gets both results together: the schedules entity is paired with the payment history list,
     * and the bandeau data comes as a separate argument.
     */
    public abstract void onSuccess(Pair<PaymentSchedulesEntity, List<PaymentHistoryEntity>> result, MyPaymentScheduleViewState.EnergyChequeBandeauData bandeau);

    public abstract void onError(boolean isConnexionError);

    public abstract void onFinished();
}
