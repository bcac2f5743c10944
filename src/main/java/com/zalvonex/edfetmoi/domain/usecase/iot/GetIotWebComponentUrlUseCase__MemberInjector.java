/*
 * Sets GetIotWebComponentUrlUseCase's urlRepository to whatever the Toothpick scope binds to the
 * IUrlRepository interface type.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import com.zalvonex.edfdata.repository.configuration.IUrlRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetIotWebComponentUrlUseCase__MemberInjector implements MemberInjector<GetIotWebComponentUrlUseCase> {
  @Override public void inject(GetIotWebComponentUrlUseCase target, Scope scope) {
    target.urlRepository = scope.getInstance(IUrlRepository.class);
  }
}
