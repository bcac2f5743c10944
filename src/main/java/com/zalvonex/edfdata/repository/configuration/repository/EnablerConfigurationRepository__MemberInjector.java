/*
 * Assigns EnablerConfigurationRepository's getEnablerConfigurationFromRequest field by asking the
 * supplied scope for a GetEnablerConfigurationFromRequest instance, the only dependency this
 * injector sets on its target.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnablerConfigurationRepository__MemberInjector implements MemberInjector<EnablerConfigurationRepository> {
  @Override
  public void inject(EnablerConfigurationRepository target, Scope scope) {
    target.getEnablerConfigurationFromRequest = scope.getInstance(GetEnablerConfigurationFromRequest.class);
  }
}
