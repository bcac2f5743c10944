/*
 * Injects only the DetailedProfileRepository into PutDetailedProfileUseCase, and no base-class
 * injector runs first.
 */
package com.zalvonex.edfdata.repository.profile.remote;

import com.zalvonex.edfdata.repository.profile.DetailedProfileRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutDetailedProfileUseCase__MemberInjector implements MemberInjector<PutDetailedProfileUseCase> {

  @Override 
  public void inject(PutDetailedProfileUseCase target, Scope scope) {
    target.detailedProfileRepository = scope.getInstance(DetailedProfileRepository.class);
  }

}
