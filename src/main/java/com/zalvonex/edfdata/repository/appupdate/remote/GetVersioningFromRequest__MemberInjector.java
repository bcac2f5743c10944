/*
 * Sets the single injected dependency of GetVersioningFromRequest, a
 * TransformRawAppUpdateEntityToAppUpdateEntityUseCase. It looks that type up in the given scope
 * and assigns the field directly.
 */
package com.zalvonex.edfdata.repository.appupdate.remote;

import com.zalvonex.edfdata.repository.appupdate.mapper.TransformRawAppUpdateEntityToAppUpdateEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetVersioningFromRequest__MemberInjector implements MemberInjector<GetVersioningFromRequest> {
  @Override
  public void inject(GetVersioningFromRequest target, Scope scope) {
    target.transformRawAppUpdateEntityToAppUpdateEntityUseCase = (TransformRawAppUpdateEntityToAppUpdateEntityUseCase) scope.getInstance(TransformRawAppUpdateEntityToAppUpdateEntityUseCase.class);
  }
}
