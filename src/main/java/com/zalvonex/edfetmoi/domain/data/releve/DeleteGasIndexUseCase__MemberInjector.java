/*
 * Sets DeleteGasIndexUseCase.releveRepository to the ReleveRepository that the given Toothpick
 * scope returns.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfdata.repository.releve.ReleveRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeleteGasIndexUseCase__MemberInjector implements MemberInjector<DeleteGasIndexUseCase> {
  @Override public void inject(DeleteGasIndexUseCase target, Scope scope) {
    // Replaces any earlier value each time inject is called.
    target.releveRepository = scope.getInstance(ReleveRepository.class);
  }
}
