/*
 * Fills ConfigRepository's getConfigurationFromRequest field with the GetConfigurationFromRequest
 * instance resolved from the given scope, its only injected member.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConfigRepository__MemberInjector implements MemberInjector<ConfigRepository> {
  @Override
  public void inject(ConfigRepository target, Scope scope) {
    target.getConfigurationFromRequest = scope.getInstance(GetConfigurationFromRequest.class);
  }
}
