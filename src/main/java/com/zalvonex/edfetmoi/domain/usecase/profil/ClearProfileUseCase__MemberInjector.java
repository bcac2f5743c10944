/*
 * Gives a ClearProfileUseCase the ProfileDataStore bound in the supplied scope, assigned straight
 * into its package-visible profileDataStore field.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ClearProfileUseCase__MemberInjector implements MemberInjector<ClearProfileUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "checkstyle:RedundantModifier"})
  public void inject(ClearProfileUseCase target, Scope scope) {
    target.profileDataStore = scope.getInstance(ProfileDataStore.class);
  }
}
