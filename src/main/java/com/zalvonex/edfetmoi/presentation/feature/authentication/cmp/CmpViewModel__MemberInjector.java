/*
 * Populates the nine use case fields of a CmpViewModel from a Toothpick scope, resolving each one
 * by its class. The factory calls it with the same scope it used to build the view model, after
 * the constructor returns, so the constructor cannot rely on these fields. The injected types
 * cover consent configuration, consent updates, building the accepted or refused map, popup
 * display and content, HTML text cleanup, and enabling or disabling ContentSquare.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp;

import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesAcceptedOrRefusedHashMapUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCMPPopupUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.UpdateCookiesConsentsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.DisableContentSquareUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.EnableContentSquareUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cookies.GetCookiesPopupContentUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CmpViewModel__MemberInjector implements MemberInjector<CmpViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(CmpViewModel target, Scope scope) {
    // Assignments run in order. If a lookup throws, every field after it stays unset.
    target.getCookiesConsentsConfigurationUseCase = scope.getInstance(GetCookiesConsentsConfigurationUseCase.class);
    target.updateCookiesConsentsUseCase = scope.getInstance(UpdateCookiesConsentsUseCase.class);
    target.buildCookiesAcceptedOrRefusedHashMapUseCase = scope.getInstance(BuildCookiesAcceptedOrRefusedHashMapUseCase.class);
    target.isConsentCookiesModuleCmpActiveUseCase = scope.getInstance(IsConsentCookiesModuleCmpActiveUseCase.class);
    target.shouldShowCMPPopupUseCase = scope.getInstance(ShouldShowCMPPopupUseCase.class);
    target.getCookiesPopupContentUseCase = scope.getInstance(GetCookiesPopupContentUseCase.class);
    target.getCleanHtmlTextUseCase = scope.getInstance(GetCleanHtmlTextUseCase.class);
    target.disableContentSquareUseCase = scope.getInstance(DisableContentSquareUseCase.class);
    target.enableContentSquareUseCase = scope.getInstance(EnableContentSquareUseCase.class);
  }
}
