/*
 * Sets the resources field of GetTabLayoutDeviceTypeUseCase from the Resources binding of the
 * given scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumption;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetTabLayoutDeviceTypeUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase target, Scope scope) {
    // A Kotlin lateinit field is exposed with its setter's visibility, so it can be assigned
    // directly.
    target.resources = scope.getInstance(android.content.res.Resources.class);
  }
}
