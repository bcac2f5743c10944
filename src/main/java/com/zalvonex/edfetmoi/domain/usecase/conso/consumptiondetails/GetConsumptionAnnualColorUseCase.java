/*
 * Final class without fields or methods; its instances carry no state.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

public final class GetConsumptionAnnualColorUseCase {
}
