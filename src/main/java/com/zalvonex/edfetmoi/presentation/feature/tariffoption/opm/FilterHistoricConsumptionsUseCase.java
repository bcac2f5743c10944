/*
 * Declares a final class with no fields or methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm;

public final class FilterHistoricConsumptionsUseCase {
}
