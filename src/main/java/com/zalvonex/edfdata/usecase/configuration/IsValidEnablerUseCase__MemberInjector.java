/*
 * Sets the public compareStringVersionUseCase field of an IsValidEnablerUseCase to the instance
 * that the given Toothpick scope supplies for that class.
 */
package com.zalvonex.edfdata.usecase.configuration;

import com.zalvonex.edfetmoi.domain.usecase.appupdate.CompareStringVersionUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsValidEnablerUseCase__MemberInjector implements MemberInjector<IsValidEnablerUseCase> {
  @Override
  public void inject(IsValidEnablerUseCase target, Scope scope) {
    target.compareStringVersionUseCase = scope.getInstance(CompareStringVersionUseCase.class);
  }
}
