/*
 * Fills a GetDetailedProfileRequest from a Toothpick scope. It first runs BaseEdeliaAppRequest's
 * injector for the inherited members, then sets the two detailed-profile mapper use cases.
 */
package com.zalvonex.edfdata.repository.profile.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDetailedProfileRequest__MemberInjector implements MemberInjector<GetDetailedProfileRequest> {

  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override 
  public void inject(GetDetailedProfileRequest target, Scope scope) {
    // Inherited members go first, so the subclass fields are added to an object whose base part is
    // already filled.
    superMemberInjector.inject(target, scope);
    // Each field is filled by asking the scope for an instance of the mapper class by type.
    target.transformResponseToRawDetailedProfileUseCase = scope.getInstance(com.zalvonex.edfdata.repository.profile.mapper.TransformResponseToRawDetailedProfileUseCase.class);
    target.transformRawToDetailedProfileEntityUseCase = scope.getInstance(com.zalvonex.edfdata.repository.profile.mapper.TransformRawToDetailedProfileEntityUseCase.class);
  }

}
