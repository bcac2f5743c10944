/*
 * Fills eight fields of GetProfileConsentViewStateUseCase from one Toothpick scope: the selected
 * trade agreement source, the consent lookup, the consent list, four per-topic consent cell use
 * cases and the cookies consent configuration. Some of these, such as GetConsentListUseCase and
 * GetMistralConsentCellUseCase, are themselves built by the scope through their own factories and
 * injectors.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent;

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetProfileConsentViewStateUseCase__MemberInjector implements MemberInjector<GetProfileConsentViewStateUseCase>  {
  @Override
    public void inject(GetProfileConsentViewStateUseCase target, Scope scope) {
    target.getSelectedTradeAgreementEntityUseCaseRx = scope.getInstance(GetSelectedTradeAgreementEntityUseCaseRx.class);
    target.getConsentUseCase = scope.getInstance(GetConsentUseCase.class);
    target.getConsentListUseCase = scope.getInstance(GetConsentListUseCase.class);
    target.getLinkyConsentCellUseCase = scope.getInstance(GetLinkyConsentCellUseCase.class);
    target.getGazparConsentCellUseCase = scope.getInstance(GetGazparConsentCellUseCase.class);
    target.getCookieConsentCellUseCase = scope.getInstance(GetCookieConsentCellUseCase.class);
    target.getMistralConsentCellUseCase = scope.getInstance(GetMistralConsentCellUseCase.class);
    target.getCookiesConsentsConfigurationUseCase = scope.getInstance(GetCookiesConsentsConfigurationUseCase.class);
    }
}
