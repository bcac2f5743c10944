/*
 * Assigns the three use cases an EditAddressViewModel needs: cities from a zip code, street number
 * suggestions and the address update request. Each one is looked up in the scope by its class.
 * EditAddressViewModel__Factory calls this right after constructing the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress;

import com.zalvonex.edfetmoi.domain.usecase.address.GetCitiesFromZipCodeViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.address.GetStreetNumberSuggestionViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.RequestUpdateAddressInformationUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditAddressViewModel__MemberInjector implements MemberInjector<EditAddressViewModel> {
  @Override public void inject(EditAddressViewModel target, Scope scope) {
    target.getCitiesFromZipCodeViewStateUseCase = scope.getInstance(GetCitiesFromZipCodeViewStateUseCase.class);
    target.getStreetNumberSuggestionViewStateUseCase = scope.getInstance(GetStreetNumberSuggestionViewStateUseCase.class);
    target.requestUpdateAddressInformationUseCase = scope.getInstance(RequestUpdateAddressInformationUseCase.class);
  }
}
