/*
 * Sets the transformRawToBusinessOperationsUseCase field on a GetBusinessOperationsFromRequest
 * from the given scope, which the transform use case's factory can supply with its own field
 * already injected.
 */
package com.zalvonex.edfdata.repository.interstitial.remote;

import com.zalvonex.edfdata.repository.interstitial.mapper.TransformRawToBusinessOperationsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class GetBusinessOperationsFromRequest__MemberInjector implements MemberInjector<GetBusinessOperationsFromRequest> {
  @Override
  public void inject(GetBusinessOperationsFromRequest getBusinessOperationsFromRequest, Scope scope) {
    getBusinessOperationsFromRequest.transformRawToBusinessOperationsUseCase = scope.getInstance(TransformRawToBusinessOperationsUseCase.class);
  }
}
