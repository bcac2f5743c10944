/*
 * Sets the use case's ProfileRepository field from the given scope, where a single root-bound
 * repository is shared.
 */
package com.zalvonex.edfdata.repository.profile.local;

import com.zalvonex.edfdata.repository.profile.ProfileRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetProfileSimpleUseCase__MemberInjector implements MemberInjector<GetProfileSimpleUseCase> {
  @Override public void inject(GetProfileSimpleUseCase target, Scope scope) {
    target.profileRepository = scope.getInstance(ProfileRepository.class);
  }
}
