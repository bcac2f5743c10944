/*
 * Holds three public fields, set by GetValidateConsentViewStateUseCase__MemberInjector from the
 * Toothpick scope right after construction; it declares no methods.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetTextValidateButtonUseCase;

public final class GetValidateConsentViewStateUseCase {

    public IsElectricityConsentChosenUseCase isElectricityConsentChosenUseCase;

    public IsGasConsentChosenUseCase isGasConsentChosenUseCase;

    public GetTextValidateButtonUseCase getTextValidateButtonUseCase;
}
