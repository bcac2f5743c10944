/*
 * Fills the three use-case fields of a GetSdcPackagesRequest from a Toothpick scope, one lookup
 * per field. The fields are assigned directly, so they must be visible to this class in the same
 * package.
 */
package com.zalvonex.edfdata.repository.sdc.remote;

import com.zalvonex.edfdata.network.domain.GetPersonExtIdValueUseCase;
import com.zalvonex.edfdata.repository.sdc.mapper.TransformRawToSdcPackagesEntityUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetPdlAndPceContractNumberUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSdcPackagesRequest__MemberInjector implements MemberInjector<GetSdcPackagesRequest> {
  @Override
  public void inject(GetSdcPackagesRequest target, Scope scope) {
    // Each lookup goes to the scope passed in; if one type cannot be resolved there, the fields
    // before it are already assigned and the ones after it stay unset.
    target.transformRawToSdcPackagesEntityUseCase = scope.getInstance(TransformRawToSdcPackagesEntityUseCase.class);
    target.getPersonExtIdValueUseCase = scope.getInstance(GetPersonExtIdValueUseCase.class);
    target.getPdlAndPceContractNumberUseCase = scope.getInstance(GetPdlAndPceContractNumberUseCase.class);
  }
}
