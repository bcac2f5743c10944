package com.zalvonex.edfetmoi.presentation.feature.bills;

/**
 * Empty interface with no members, used purely as a lookup type.
 */
public interface IBillAndPaymentContract$ViewModel {
}
