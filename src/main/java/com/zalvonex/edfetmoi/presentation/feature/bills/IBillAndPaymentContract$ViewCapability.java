package com.zalvonex.edfetmoi.presentation.feature.bills;

/**
 * Empty interface that declares no members and serves only as a type.
 */
public interface IBillAndPaymentContract$ViewCapability {
}
