/*
 * Declares an empty interface with no members in this package.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition;

public interface IConsoGraphContract$ViewModel {
}
