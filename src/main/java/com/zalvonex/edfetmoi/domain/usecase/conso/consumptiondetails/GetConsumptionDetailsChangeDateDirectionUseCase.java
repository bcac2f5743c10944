/*
 * Final class declaring no members, so its instances differ only by identity.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

public final class GetConsumptionDetailsChangeDateDirectionUseCase {
}
