/*
 * Fills the loadSessionForWebViewRequest field of an already constructed
 * AuthenticatedWebViewRepository with whatever the given scope resolves for that type.
 */
package com.zalvonex.edfdata.repository.hybrid;

import com.zalvonex.edfdata.repository.hybrid.remote.LoadSessionForWebViewRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AuthenticatedWebViewRepository__MemberInjector implements MemberInjector<AuthenticatedWebViewRepository> {
  @Override
  public void inject(AuthenticatedWebViewRepository target, Scope scope) {
    // The field is assigned directly, so it must stay non-private for this to compile.
    target.loadSessionForWebViewRequest = scope.getInstance(LoadSessionForWebViewRequest.class);
  }
}
