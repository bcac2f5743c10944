/*
 * Fills eight use-case fields of a ProfilePopupViewModel from a Toothpick scope, with one
 * getInstance call per type. The types come from both the data and domain packages, so the scope
 * has to reach bindings or injectable classes from both layers. Nothing is cached here: every call
 * to inject repeats all eight lookups.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase;
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;
import com.zalvonex.edfdata.repository.profile.remote.PutDetailedProfileUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;
import com.zalvonex.edfetmoi.domain.usecase.edelia.GetFormattedDateForEdeliaWSUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profile.GetNewProfileHousingEntityUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePopupViewModel__MemberInjector implements MemberInjector<ProfilePopupViewModel> {
    @Override // toothpick.MemberInjector
    public void inject(ProfilePopupViewModel target, Scope scope) {
        // Fields are set in this order. If one lookup fails, every field after it stays unset,
        // while each lookup otherwise stands alone.
        target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
        target.getDetailedProfileUseCase = scope.getInstance(GetDetailedProfileUseCase.class);
        target.clearProfileUseCase = scope.getInstance(ClearProfileUseCase.class);
        target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
        target.putDetailedProfileUseCase = scope.getInstance(PutDetailedProfileUseCase.class);
        target.isNetworkAvailableUseCase = scope.getInstance(IsNetworkAvailableUseCase.class);
        // The date-formatting and housing-entity use cases are injected like the rest, with no
        // dependency on the fields set before them.
        target.getFormattedDateForEdeliaWSUseCase = scope.getInstance(GetFormattedDateForEdeliaWSUseCase.class);
        target.getNewProfileHousingEntityUseCase = scope.getInstance(GetNewProfileHousingEntityUseCase.class);
    }
}
