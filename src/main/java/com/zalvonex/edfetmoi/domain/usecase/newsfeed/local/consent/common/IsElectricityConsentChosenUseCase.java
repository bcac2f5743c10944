/*
 * Holds one public IsConsentChosenUseCase field, filled by its member injector.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

public final class IsElectricityConsentChosenUseCase {

    public IsConsentChosenUseCase isConsentChosenUseCase;
}
