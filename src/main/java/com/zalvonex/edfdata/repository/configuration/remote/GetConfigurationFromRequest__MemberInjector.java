/*
 * Sets the transformRawToConfigurationQueriesUseCase field of GetConfigurationFromRequest to the
 * instance the scope provides; the field is assigned directly, so it must stay visible within this
 * package.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConfigurationFromRequest__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest> {
  @Override
  public void inject(com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest target, Scope scope) {
    target.transformRawToConfigurationQueriesUseCase = scope.getInstance(com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToConfigurationQueriesUseCase.class);
  }
}
