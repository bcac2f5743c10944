/*
 * Sets the saveOldProfileEdeliaUseCase field of an existing ProfileDataStore from the given scope.
 * It assigns only that field and does not create the object itself.
 */
package com.zalvonex.edfdata.repository.profile.local;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileDataStore__MemberInjector implements MemberInjector<ProfileDataStore> {
  @Override public void inject(ProfileDataStore target, Scope scope) {
    target.saveOldProfileEdeliaUseCase = (com.zalvonex.edfetmoi.domain.usecase.profil.SaveOldProfileEdeliaUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.profil.SaveOldProfileEdeliaUseCase.class);
  }
}
