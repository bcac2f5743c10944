/*
 * Declares no members, so implementing it adds no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

public interface IConsumptionContract$ViewModel {
}
