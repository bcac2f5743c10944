/*
 * Declares an interface with no methods, used only as a type.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc;

public interface TariffOptionHpHcContract$ViewModel {
}
