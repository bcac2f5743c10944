/*
 * Declares a final class with no fields or methods of its own.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

public final class DeleteElecIndexUseCase {
}
