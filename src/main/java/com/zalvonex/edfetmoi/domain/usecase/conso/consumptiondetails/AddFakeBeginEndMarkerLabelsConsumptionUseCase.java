/*
 * Final class with no fields or methods, so its instances hold no state.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

public final class AddFakeBeginEndMarkerLabelsConsumptionUseCase {
}
