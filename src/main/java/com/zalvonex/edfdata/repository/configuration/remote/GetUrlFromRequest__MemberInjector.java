/*
 * Fills the transformRawToUrlQueriesUseCase field of GetUrlFromRequest with the instance the scope
 * supplies, assigning it directly.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUrlFromRequest__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest> {
  @Override
  public void inject(com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest target, Scope scope) {
    target.transformRawToUrlQueriesUseCase = scope.getInstance(com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlQueriesUseCase.class);
  }
}
