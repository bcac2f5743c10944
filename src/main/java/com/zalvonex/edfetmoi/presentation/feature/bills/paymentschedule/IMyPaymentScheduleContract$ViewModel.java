/*
 * Empty interface for the payment schedule view model contract; it declares no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule;

public interface IMyPaymentScheduleContract$ViewModel {}
