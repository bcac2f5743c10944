/*
 * Fills the dependency fields of a BaseAuthenticationViewModel from a Toothpick scope. inject
 * receives the view model and a scope, and it sets each field by asking that scope for an instance
 * of the use-case class the field holds. The fields are written directly, so they must be
 * non-final and visible from this package. The view model can use them only after inject has run.
 * The class keeps no state of its own, so one instance can fill any number of targets.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication;

import com.zalvonex.edfetmoi.domain.usecase.abtest.NeedActivateAbTestUseCase;
import com.zalvonex.edfetmoi.domain.usecase.apprating.CheckIfAppRatingCountersMustBeResetUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteAuthenticationTokensUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.GenerateRandomStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.GetAuthenticationSuccessTagUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsNeedHelpUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetAuthEndPointUrlUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetRedirectUriUrlUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetTokenEndPointUrlUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.GetAdditionalParametersUseCase;
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.DeleteRememberMeChoiceUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.EncryptStringUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.TriggerSatisfactionSurveyIfNecessaryUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.ActivateIfNeededContentSquareUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.DisableContentSquareUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.EnableContentSquareUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BaseAuthenticationViewModel__MemberInjector implements MemberInjector<BaseAuthenticationViewModel> {
  /**
   * Fields are set one by one, in the order below, from the scope passed in. If a lookup throws,
   * the method stops at that line: the fields above it are already set and those below it keep
   * their previous values.
   */
  @Override
  public void inject(BaseAuthenticationViewModel target, Scope scope) {
    target.getCookieItemsUseCase = scope.getInstance(GetCookieItemsUseCase.class);
    target.isAudienceMeasurementCookieCheckedUseCase = scope.getInstance(IsAudienceMeasurementCookieCheckedUseCase.class);
    target.enableContentSquareUseCase = scope.getInstance(EnableContentSquareUseCase.class);
    target.disableContentSquareUseCase = scope.getInstance(DisableContentSquareUseCase.class);
    target.triggerSatisfactionSurveyIfNecessaryUseCase = scope.getInstance(TriggerSatisfactionSurveyIfNecessaryUseCase.class);
    // The field's name differs from its type's name. It receives whatever the scope gives for
    // IsNeedHelpUseCase.
    target.isNeedHelpActiveUseCase = scope.getInstance(IsNeedHelpUseCase.class);
    target.getAuthenticationSuccessTagUseCase = scope.getInstance(GetAuthenticationSuccessTagUseCase.class);
    target.activateIfNeededContentSquareUseCase = scope.getInstance(ActivateIfNeededContentSquareUseCase.class);
    target.checkIfAppRatingCountersMustBeResetUseCase = scope.getInstance(CheckIfAppRatingCountersMustBeResetUseCase.class);
    // These three lookups supply the sign-in page's endpoint and redirect addresses as use cases.
    // Each is asked of the same scope, so one binding change there affects all view models filled
    // from it.
    target.getAuthEndPointUrlUseCase = scope.getInstance(GetAuthEndPointUrlUseCase.class);
    target.getTokenEndPointUrlUseCase = scope.getInstance(GetTokenEndPointUrlUseCase.class);
    target.getRedirectUriUrlUseCase = scope.getInstance(GetRedirectUriUrlUseCase.class);
    target.getAdditionalParametersUseCase = scope.getInstance(GetAdditionalParametersUseCase.class);
    target.encryptStringUseCase = scope.getInstance(EncryptStringUseCase.class);
    target.generateRandomStateUseCase = scope.getInstance(GenerateRandomStateUseCase.class);
    target.needActivateAbTestUseCase = scope.getInstance(NeedActivateAbTestUseCase.class);
    target.deleteRememberMeChoiceUseCase = scope.getInstance(DeleteRememberMeChoiceUseCase.class);
    target.deleteAuthenticationTokensUseCase = scope.getInstance(DeleteAuthenticationTokensUseCase.class);
  }
}
