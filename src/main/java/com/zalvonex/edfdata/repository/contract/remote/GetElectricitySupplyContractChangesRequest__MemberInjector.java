/*
 * Fills the injectable fields of a GetElectricitySupplyContractChangesRequest from a Toothpick
 * scope. The inherited BaseEdeliaAppRequest fields are set first through the parent injector, then
 * the mapper use case that this subclass declares.
 */
package com.zalvonex.edfdata.repository.contract.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import com.zalvonex.edfdata.repository.contract.mapper.TransformRawToElecSupplyContractChangesEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetElectricitySupplyContractChangesRequest__MemberInjector implements MemberInjector<GetElectricitySupplyContractChangesRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public void inject(GetElectricitySupplyContractChangesRequest target, Scope scope) {
    // Skipping this call would leave every inherited field unset, since only the parent injector
    // assigns them.
    this.superMemberInjector.inject(target, scope);
    target.transformRawToElecSupplyContractChangesUseCase = scope.getInstance(TransformRawToElecSupplyContractChangesEntityUseCase.class);
  }
}
