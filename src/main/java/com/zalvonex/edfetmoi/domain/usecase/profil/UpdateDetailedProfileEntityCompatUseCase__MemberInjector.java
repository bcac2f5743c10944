/*
 * Fills the detailedProfileDataStore field of an UpdateDetailedProfileEntityCompatUseCase with the
 * DetailedProfileDataStore that the given Toothpick scope resolves; its factory calls this right
 * after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("hiding")
public final class UpdateDetailedProfileEntityCompatUseCase__MemberInjector implements MemberInjector<UpdateDetailedProfileEntityCompatUseCase> {
  @Override
  public void inject(UpdateDetailedProfileEntityCompatUseCase target, Scope scope) {
    target.detailedProfileDataStore = scope.getInstance(DetailedProfileDataStore.class);
  }
}
