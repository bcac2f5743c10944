/*
 * Sets the filter use case and the enabler repository on a built BuildProfileCategoriesUseCase,
 * each resolved from the scope passed to inject.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework;

import com.zalvonex.edfdata.repository.configuration.IEnablerRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildProfileCategoriesUseCase__MemberInjector implements MemberInjector<BuildProfileCategoriesUseCase> {
    @Override // toothpick.MemberInjector
    public void inject(BuildProfileCategoriesUseCase target, Scope scope) {
        // The fields are written directly, so both must stay non-private.
        target.filterProfileCategoriesUseCase = scope.getInstance(FilterProfileCategoriesUseCase.class);
        target.enablerRepository = scope.getInstance(IEnablerRepository.class);
    }
}
