/*
 * Fills the isValidEnablerUseCase field of a TransformRawToEnablerQueriesUseCase with the
 * IsValidEnablerUseCase instance that the given scope supplies; no other field is touched.
 */
package com.zalvonex.edfdata.repository.configuration.mapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawToEnablerQueriesUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase> {
  @Override
  public void inject(com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase target, Scope scope) {
    target.isValidEnablerUseCase = scope.getInstance(com.zalvonex.edfdata.usecase.configuration.IsValidEnablerUseCase.class);
  }
}
