/*
 * An empty interface: no methods, no constants, no supertypes declared.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration;

public interface ISimilarHomeInducementCompleteProfileContract$ViewModel {
}
