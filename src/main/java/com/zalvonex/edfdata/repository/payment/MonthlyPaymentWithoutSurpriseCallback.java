package com.zalvonex.edfdata.repository.payment;

/**
 * Callback of the monthly-payment-without-surprise request, as the payment schedule contract's
 * loadMonthlyPaymentWithoutSurprise takes it. No caller reads a member of it yet.
 */
public abstract class MonthlyPaymentWithoutSurpriseCallback {
}
