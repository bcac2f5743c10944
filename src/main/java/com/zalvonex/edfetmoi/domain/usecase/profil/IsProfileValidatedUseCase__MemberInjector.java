/*
 * Sets the profileDataStore field of an IsProfileValidatedUseCase to the ProfileDataStore obtained
 * from the scope its factory gives. The field is written directly, not through a setter.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsProfileValidatedUseCase__MemberInjector implements MemberInjector<IsProfileValidatedUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "checkstyle:RedundantModifier"})
  public void inject(IsProfileValidatedUseCase target, Scope scope) {
    target.profileDataStore = scope.getInstance(ProfileDataStore.class);
  }
}
