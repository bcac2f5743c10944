/*
 * Empty interface used as the scope lookup key for the bi-energy fragment's navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.bienergy;

public interface IEditConsentBiEnergyContract$ViewNavigation {
}
