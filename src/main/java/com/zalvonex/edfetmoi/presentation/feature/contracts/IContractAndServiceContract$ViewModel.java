/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts;

public interface IContractAndServiceContract$ViewModel {
}
