/*
 * Declares no members, so implementing it adds no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

public interface IConsumptionContract$ViewModel {
}
