/*
 * Declares an empty interface, so implementers take on no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.bienergy;

public interface IEditConsentBiEnergyContract$ViewEvent$ButtonSelected {
}
