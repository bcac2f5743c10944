/*
 * Member injector that sets GetTranscoFromRequest's transformRawToTranscoQueriesUseCase field from
 * the given scope. Its factory calls it straight after constructing the object.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToTranscoQueriesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetTranscoFromRequest__MemberInjector implements MemberInjector<GetTranscoFromRequest> {

  @Override
  public void inject(GetTranscoFromRequest target, Scope scope) {
    target.transformRawToTranscoQueriesUseCase = scope.getInstance(TransformRawToTranscoQueriesUseCase.class);
  }
}
