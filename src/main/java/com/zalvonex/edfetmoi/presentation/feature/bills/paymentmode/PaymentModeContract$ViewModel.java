package com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode;

/**
 * Empty interface with no members that exists only as a type.
 */
public interface PaymentModeContract$ViewModel {
}
