/*
 * Gives the transform use case its AddCpTagParametersToUriUseCase dependency, taken from the scope
 * passed in, which the factory supplies as the caller's own scope because the use case is
 * unscoped.
 */
package com.zalvonex.edfdata.repository.interstitial.mapper;

import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class TransformRawToBusinessOperationsUseCase__MemberInjector implements MemberInjector<TransformRawToBusinessOperationsUseCase> {
  @Override
  public void inject(TransformRawToBusinessOperationsUseCase transformRawToBusinessOperationsUseCase, Scope scope) {
    transformRawToBusinessOperationsUseCase.addCpTagParametersToUriUseCase = scope.getInstance(AddCpTagParametersToUriUseCase.class);
  }
}
