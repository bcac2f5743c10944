/*
 * Assigns UrlWsEdfRepository's getUrlWsFromRequest field with the GetUrlWsFromRequest instance
 * resolved from the supplied scope, its only injected member.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UrlWsEdfRepository__MemberInjector implements MemberInjector<UrlWsEdfRepository> {
  @Override
  public void inject(UrlWsEdfRepository target, Scope scope) {
    target.getUrlWsFromRequest = scope.getInstance(GetUrlWsFromRequest.class);
  }
}
