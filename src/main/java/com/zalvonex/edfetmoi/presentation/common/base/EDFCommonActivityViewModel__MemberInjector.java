/*
 * Assigns getProfileSimpleUseCase and isProfileValidatedUseCase on an existing
 * EDFCommonActivityViewModel from the scope; the factory calls it right after construction, so
 * both fields are unset until then.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EDFCommonActivityViewModel__MemberInjector implements MemberInjector<EDFCommonActivityViewModel> {
  @Override public void inject(EDFCommonActivityViewModel target, Scope scope) {
    target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
  }
}
