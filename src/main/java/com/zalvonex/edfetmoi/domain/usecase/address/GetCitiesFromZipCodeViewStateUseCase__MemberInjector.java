/*
 * Fills the two lateinit fields of GetCitiesFromZipCodeViewStateUseCase from the scope its factory
 * resolved.
 */
package com.zalvonex.edfetmoi.domain.usecase.address;

import com.zalvonex.edfdata.repository.address.IAddressRepository;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetCitiesFromZipCodeViewStateUseCase__MemberInjector implements MemberInjector<GetCitiesFromZipCodeViewStateUseCase> {
  @Override
  public void inject(GetCitiesFromZipCodeViewStateUseCase target, Scope scope) {
    // Both fields are resolved by type. execute reads each of them, so this must run before any
    // zip-code lookup.
    target.addressRepository = scope.getInstance(IAddressRepository.class);
    target.isNetworkAvailableUseCase = scope.getInstance(IsNetworkAvailableUseCase.class);
  }
}
