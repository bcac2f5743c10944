/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration;

public interface ISimilarHomeInducementCompleteProfileContract$ViewNavigation {
}
