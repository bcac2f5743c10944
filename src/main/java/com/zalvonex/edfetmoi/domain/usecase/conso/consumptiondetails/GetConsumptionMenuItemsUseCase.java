/*
 * Holds one public dependency field, null until GetConsumptionMenuItemsUseCase__MemberInjector
 * assigns it after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase;

public final class GetConsumptionMenuItemsUseCase {

    public IsFeatureCompareSimilarHomeAvailableUseCase isFeatureCompareSimilarHomeAvailableUseCase;

}
