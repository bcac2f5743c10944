/*
 * Enumerates the consumption graph modes: BOTH, GAZ, ELECTRICITY and NONE.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

public enum ConsoGraphMode {
    BOTH, GAZ, ELECTRICITY, NONE
}
