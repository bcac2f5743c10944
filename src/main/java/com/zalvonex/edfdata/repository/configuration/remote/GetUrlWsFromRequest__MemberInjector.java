/*
 * Sets the transformRawToUrlWsQueriesUseCase field of GetUrlWsFromRequest to the
 * TransformRawToUrlWsQueriesUseCase instance the scope provides; no other field is written.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUrlWsFromRequest__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest> {
  @Override
  public void inject(com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest target, Scope scope) {
    target.transformRawToUrlWsQueriesUseCase = scope.getInstance(com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlWsQueriesUseCase.class);
  }
}
