/*
 * Four outcomes of a monthly payment adjustment: accepted, refused, error or expired session;
 * allValues lists all four in declaration order.
 */
package com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment;

public enum AdjustMonthlyPaymentViewState {
    MonthlyPaymentAdjustAccepted,
    MonthlyPaymentAdjustRefused,
    MonthlyPaymentAdjustError,
    MonthlyPaymentSessionExpired;

    public static AdjustMonthlyPaymentViewState[] allValues() {
        return new AdjustMonthlyPaymentViewState[]{MonthlyPaymentAdjustAccepted, MonthlyPaymentAdjustRefused, MonthlyPaymentAdjustError, MonthlyPaymentSessionExpired};
    }
}
