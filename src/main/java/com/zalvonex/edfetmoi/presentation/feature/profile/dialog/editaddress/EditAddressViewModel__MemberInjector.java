/*
 * Gives the address edition view model its five use cases: Toothpick calls inject on the created
 * view model, and each field is filled by looking its class up in the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

import com.zalvonex.edfdata.repository.address.mapper.GetAddressTitlePopupUseCase;
import com.zalvonex.edfetmoi.domain.usecase.address.GetCitiesFromZipCodeViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.address.GetNormalizeAddressViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.address.GetStreetNumberSuggestionViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The fields are assigned here, after the view model is constructed, so they are unset during its
 * constructor.
 */
public final class EditAddressViewModel__MemberInjector implements MemberInjector<EditAddressViewModel> {
    @Override // toothpick.MemberInjector
    public void inject(EditAddressViewModel target, Scope scope) {
        // Each lookup is by class alone, so all five come from the same scope that is passed in.
        target.getCitiesFromZipCodeViewStateUseCase = scope.getInstance(GetCitiesFromZipCodeViewStateUseCase.class);
        target.getStreetNumberSuggestionViewStateUseCase = scope.getInstance(GetStreetNumberSuggestionViewStateUseCase.class);
        target.isNetworkAvailableUseCase = scope.getInstance(IsNetworkAvailableUseCase.class);
        target.getNormalizeAddressViewStateUseCase = scope.getInstance(GetNormalizeAddressViewStateUseCase.class);
        target.getAddressTitlePopupUseCase = scope.getInstance(GetAddressTitlePopupUseCase.class);
    }
}
