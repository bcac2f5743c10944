/*
 * Holds one public field, filled by GetConsumptionAxisLabelsUseCase__MemberInjector after
 * construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

public final class GetConsumptionAxisLabelsUseCase {

    public AddFakeBeginEndMarkerLabelsConsumptionUseCase addFakeBeginEndMarkerLabelsConsumptionUseCase;

}
