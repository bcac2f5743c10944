/*
 * Empty interface for the consent editing view model contract; it declares no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

public interface IEditConsentContract$ViewModel {}
