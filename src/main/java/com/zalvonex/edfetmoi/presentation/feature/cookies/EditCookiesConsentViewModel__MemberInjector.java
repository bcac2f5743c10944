/*
 * Toothpick member injection for the cookie-consent editing view model. Each of the six fields is
 * filled by asking the scope for an instance of that field's declared class: the consent-map
 * builder, the consent-accepted check, the A/B test helper, the encoded customer id, the
 * personalized-cookie check and the reject-all switch.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies;

import com.zalvonex.edfetmoi.common.abtest.BridaDorUtils;
import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesConsentsMapUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetIsRejectAllButtonActivatedCMPUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.HasCookieConsentAcceptedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsPersonalizedCookieCheckedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedIdEcUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the injected fields of EditCookiesConsentViewModel (its lateinit properties) from the
 * given scope.
 */
public final class EditCookiesConsentViewModel__MemberInjector implements MemberInjector<EditCookiesConsentViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(EditCookiesConsentViewModel target, Scope scope) {
    // The fields are assigned one after another, so the view model must not read any of them until
    // inject has returned.
    target.buildCookiesConsentsMapUseCase = scope.getInstance(BuildCookiesConsentsMapUseCase.class);
    target.hasCookieConsentAcceptedUseCase = scope.getInstance(HasCookieConsentAcceptedUseCase.class);
    target.bridaDorUtils = scope.getInstance(BridaDorUtils.class);
    target.getEncodedIdEcUseCase = scope.getInstance(GetEncodedIdEcUseCase.class);
    target.isPersonalizedCookieCheckedUseCase = scope.getInstance(IsPersonalizedCookieCheckedUseCase.class);
    target.getIsRejectAllButtonActivatedCMPUseCase = scope.getInstance(GetIsRejectAllButtonActivatedCMPUseCase.class);
  }
}
