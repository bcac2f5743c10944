/*
 * Declares an empty final class with no fields or methods.
 */
package com.zalvonex.edfdata.usecase.usagebreakdown;

public final class IsListOfEquipmentIsCompleteUseCase {
}
