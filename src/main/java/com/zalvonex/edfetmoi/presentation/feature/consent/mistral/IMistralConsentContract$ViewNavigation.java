/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

public interface IMistralConsentContract$ViewNavigation {
}
