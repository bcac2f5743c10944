/*
 * Declares an interface with no methods, so implementers supply nothing.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation;

public interface IRelocationContract$ViewModel {
}
