/*
 * Assigns the TransformRawToEnablerQueriesUseCase instance obtained from the scope to the
 * transformRawToEnablerQueriesUseCase field of GetEnablerConfigurationFromRequest; direct
 * assignment requires that field to stay package-visible.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetEnablerConfigurationFromRequest__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest> {
  @Override
  public void inject(com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest target, Scope scope) {
    target.transformRawToEnablerQueriesUseCase = scope.getInstance(com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToEnablerQueriesUseCase.class);
  }
}
