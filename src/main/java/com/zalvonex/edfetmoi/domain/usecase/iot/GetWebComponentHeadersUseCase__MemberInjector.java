/*
 * Sets GetWebComponentHeadersUseCase's public getAndDecryptStringUseCase field from the Toothpick
 * scope. Until this runs, after construction, that field is null.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetWebComponentHeadersUseCase__MemberInjector implements MemberInjector<GetWebComponentHeadersUseCase> {
  @Override public void inject(GetWebComponentHeadersUseCase target, Scope scope) {
    target.getAndDecryptStringUseCase = scope.getInstance(GetAndDecryptStringUseCase.class);
  }
}
