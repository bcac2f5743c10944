/*
 * Fills the one @Inject field of GetGasSupplyContractChangesUseCase with the GasContractRepository
 * that the given scope resolves; the factory calls this right after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso;

import com.zalvonex.edfdata.repository.contract.GasContractRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetGasSupplyContractChangesUseCase__MemberInjector implements MemberInjector<GetGasSupplyContractChangesUseCase> {
  @Override
  public void inject(GetGasSupplyContractChangesUseCase target, Scope scope) {
    target.gasSupplyContractRepository = scope.getInstance(GasContractRepository.class);
  }
}
