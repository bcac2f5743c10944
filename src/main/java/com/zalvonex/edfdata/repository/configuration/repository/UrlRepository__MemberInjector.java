/*
 * Sets UrlRepository's getUrlFromRequest field to the GetUrlFromRequest instance that the given
 * scope resolves; it is the only member injected.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UrlRepository__MemberInjector implements MemberInjector<UrlRepository> {
  @Override
  public void inject(UrlRepository target, Scope scope) {
    target.getUrlFromRequest = scope.getInstance(GetUrlFromRequest.class);
  }
}
