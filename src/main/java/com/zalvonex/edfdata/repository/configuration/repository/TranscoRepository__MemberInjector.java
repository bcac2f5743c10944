/*
 * Member injector that assigns TranscoRepository's getTranscoFromRequest field from the scope,
 * which in turn gets its own use-case field injected.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import com.zalvonex.edfdata.repository.configuration.remote.GetTranscoFromRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TranscoRepository__MemberInjector implements MemberInjector<TranscoRepository> {

  @Override
  public void inject(TranscoRepository target, Scope scope) {
    target.getTranscoFromRequest = scope.getInstance(GetTranscoFromRequest.class);
  }
}
