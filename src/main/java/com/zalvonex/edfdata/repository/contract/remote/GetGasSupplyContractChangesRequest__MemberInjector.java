/*
 * Fills a GetGasSupplyContractChangesRequest from a Toothpick scope. The inherited
 * BaseEdeliaAppRequest fields come first, then the gas mapper use case.
 */
package com.zalvonex.edfdata.repository.contract.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import com.zalvonex.edfdata.repository.contract.mapper.TransformRawToGasSupplyContractChangesEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetGasSupplyContractChangesRequest__MemberInjector implements MemberInjector<GetGasSupplyContractChangesRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public void inject(GetGasSupplyContractChangesRequest target, Scope scope) {
    // The parent injector must run first. Without it, the inherited request fields stay unset even
    // though the gas mapper is assigned.
    this.superMemberInjector.inject(target, scope);
    target.transformRawToGasSupplyContractChangesUseCase = scope.getInstance(TransformRawToGasSupplyContractChangesEntityUseCase.class);
  }
}
