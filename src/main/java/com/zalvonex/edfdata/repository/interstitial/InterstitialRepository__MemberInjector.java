/*
 * Sets the repository's getBusinessOperationsFromRequest field to the instance the scope provides
 * for that class, linking the repository to its request helper.
 */
package com.zalvonex.edfdata.repository.interstitial;

import com.zalvonex.edfdata.repository.interstitial.remote.GetBusinessOperationsFromRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class InterstitialRepository__MemberInjector implements MemberInjector<InterstitialRepository> {
  @Override
  public void inject(InterstitialRepository interstitialRepository, Scope scope) {
    interstitialRepository.getBusinessOperationsFromRequest = scope.getInstance(GetBusinessOperationsFromRequest.class);
  }
}
