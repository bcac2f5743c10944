/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly;

public final class GetBeginAndEndDateParametersThreeYearsUseCase {
}
