package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen

/**
 * Gives the label of the consent validation button. GetValidateConsentViewStateUseCase holds it;
 * the consent edit screen picks the label itself.
 */
class GetTextValidateButtonUseCase
