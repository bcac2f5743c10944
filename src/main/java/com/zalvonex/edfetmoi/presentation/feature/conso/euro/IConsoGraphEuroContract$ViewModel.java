/*
 * Empty interface with no methods or constants declared.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro;

public interface IConsoGraphEuroContract$ViewModel {
}
