/*
 * Empty navigation contract for consent editing; it declares no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

public interface IEditConsentContract$ViewNavigation {
}
