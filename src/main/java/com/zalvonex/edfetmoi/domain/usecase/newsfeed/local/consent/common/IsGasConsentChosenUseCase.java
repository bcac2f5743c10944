/*
 * Holds one public IsConsentChosenUseCase field, set by its member injector.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

public final class IsGasConsentChosenUseCase {
    public IsConsentChosenUseCase isConsentChosenUseCase;
}
