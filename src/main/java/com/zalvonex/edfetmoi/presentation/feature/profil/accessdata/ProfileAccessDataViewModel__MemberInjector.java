/*
 * Fills the two use-case fields of a ProfileAccessDataViewModel by resolving each type from the
 * given Toothpick scope. The factory calls it right after construction with the same scope. The
 * fields are assigned directly, so the view model must keep them non-private for this to compile.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.accessdata;

import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.CanUpdateHomepageUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

// This file was and should be automatically generated
public final class ProfileAccessDataViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.profil.accessdata.ProfileAccessDataViewModel> {

    @Override
    public void inject(ProfileAccessDataViewModel target, Scope scope) {
        target.canUpdateHomepageUseCase = (com.zalvonex.edfetmoi.domain.usecase.profil.CanUpdateHomepageUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.profil.CanUpdateHomepageUseCase.class);
        target.getCurrentHomePageUseCase = (com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase.class);
    }
}
