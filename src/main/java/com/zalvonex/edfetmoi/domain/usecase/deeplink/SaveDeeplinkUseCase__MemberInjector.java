/*
 * Sets the target's deeplinkDataStore field directly from the scope's DeeplinkDataStore, so the
 * field must not be private.
 */
package com.zalvonex.edfetmoi.domain.usecase.deeplink;

import com.zalvonex.edfdata.repository.deeplink.DeeplinkDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveDeeplinkUseCase__MemberInjector implements MemberInjector<SaveDeeplinkUseCase> {
  @Override
  public void inject(SaveDeeplinkUseCase target, Scope scope) {
    target.deeplinkDataStore = scope.getInstance(DeeplinkDataStore.class);
  }
}
