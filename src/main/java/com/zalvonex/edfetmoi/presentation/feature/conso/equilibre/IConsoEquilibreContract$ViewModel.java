/*
 * Empty interface that declares no methods or constants.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre;

public interface IConsoEquilibreContract$ViewModel {
}
