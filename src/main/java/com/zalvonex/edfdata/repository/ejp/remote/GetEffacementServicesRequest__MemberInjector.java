/*
 * Sets the transformRawToEffacementUseCase field of a GetEffacementServicesRequest to an instance
 * obtained from the given scope.
 */
package com.zalvonex.edfdata.repository.ejp.remote;

import com.zalvonex.edfdata.repository.ejp.mapper.TransformRawToEffacementUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetEffacementServicesRequest__MemberInjector implements MemberInjector<GetEffacementServicesRequest> {
  @Override
  public void inject(GetEffacementServicesRequest target, Scope scope) {
    target.transformRawToEffacementUseCase = scope.getInstance(TransformRawToEffacementUseCase.class);
  }
}
