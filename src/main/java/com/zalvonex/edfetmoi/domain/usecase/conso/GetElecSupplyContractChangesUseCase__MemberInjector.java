/*
 * Sets the @Inject field of GetElecSupplyContractChangesUseCase: the ElectricityContractRepository
 * bound in the given scope or its parents is written straight into
 * electricitySupplyContractRepository.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso;

import com.zalvonex.edfdata.repository.contract.ElectricityContractRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetElecSupplyContractChangesUseCase__MemberInjector implements MemberInjector<GetElecSupplyContractChangesUseCase> {
  @Override
  public void inject(GetElecSupplyContractChangesUseCase target, Scope scope) {
    target.electricitySupplyContractRepository = scope.getInstance(ElectricityContractRepository.class);
  }
}
