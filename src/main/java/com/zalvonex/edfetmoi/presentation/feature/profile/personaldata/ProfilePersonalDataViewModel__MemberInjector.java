/*
 * Gives the personal-data view model its four use cases: Toothpick calls inject once the view
 * model exists, and each field is set from the given scope, looked up by its class.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata;

import com.zalvonex.edfetmoi.domain.usecase.bills.BuildFormattedAddressUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profile.GetNotificationsStatusTagUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profile.about.GetProfileAboutCellsViewStateUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePersonalDataViewModel__MemberInjector implements MemberInjector<ProfilePersonalDataViewModel> {
    @Override // toothpick.MemberInjector
    public void inject(ProfilePersonalDataViewModel target, Scope scope) {
        // None of these is available to the view model's constructor, since they are set only
        // here. No lookup depends on another, so their order does not matter.
        target.getProfileAboutCellsViewStateUseCase = scope.getInstance(GetProfileAboutCellsViewStateUseCase.class);
        target.requestUpdateConsentUseCase = scope.getInstance(RequestUpdateConsentUseCase.class);
        target.buildFormattedAddressUseCase = scope.getInstance(BuildFormattedAddressUseCase.class);
        target.getNotificationsStatusTagUseCase = scope.getInstance(GetNotificationsStatusTagUseCase.class);
    }
}
