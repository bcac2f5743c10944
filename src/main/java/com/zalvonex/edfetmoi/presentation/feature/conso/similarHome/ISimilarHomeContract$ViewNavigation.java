/*
 * An empty interface; it has no methods, constants or supertypes.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome;

public interface ISimilarHomeContract$ViewNavigation {
}
