/*
 * Declares an empty interface with no methods or constants.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption;

public interface DashboardBlocTariffOptionContract$ViewModel {
}
