/*
 * Fills a GetProfilesSimpleRequest in two stages: the BaseEdeliaAppRequest injector sets the
 * inherited members, then the scope supplies the two simple-profile mapper use cases.
 */
package com.zalvonex.edfdata.repository.profile.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetProfilesSimpleRequest__MemberInjector implements MemberInjector<GetProfilesSimpleRequest> {

  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override 
  public void inject(GetProfilesSimpleRequest target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Set after the base injection, in the same order as the detailed-profile injector uses.
    target.transformResponseToRawProfileUseCase = scope.getInstance(com.zalvonex.edfdata.repository.profile.mapper.TransformResponseToRawProfileUseCase.class);
    target.transformRawToProfileEntityUseCase = scope.getInstance(com.zalvonex.edfdata.repository.profile.mapper.TransformRawToProfileEntityUseCase.class);
  }

}
