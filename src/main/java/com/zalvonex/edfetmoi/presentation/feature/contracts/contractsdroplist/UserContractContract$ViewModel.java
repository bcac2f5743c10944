/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist;

public interface UserContractContract$ViewModel {
}
