/*
 * Injects a GetIotStatusRequest in two steps: the BaseEdeliaAppRequest injector fills the fields
 * the request inherits, then its own mapper field is looked up in the same scope.
 */
package com.zalvonex.edfdata.repository.iot.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import com.zalvonex.edfdata.repository.iot.mapper.TransformRawIotStatusToEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetIotStatusRequest__MemberInjector implements MemberInjector<GetIotStatusRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public void inject(GetIotStatusRequest target, Scope scope) {
    // Inherited fields are filled first; without this call they would stay unset.
    superMemberInjector.inject(target, scope);
    target.transformRawIotStatusToEntityUseCase = scope.getInstance(TransformRawIotStatusToEntityUseCase.class);
  }
}
