/*
 * Final class with no declared members, holding no state at all.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

public final class IsValidMonthOfYearUseCase {
}
