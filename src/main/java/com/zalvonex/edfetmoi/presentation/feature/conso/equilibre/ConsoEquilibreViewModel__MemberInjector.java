/*
 * Sets the view model's four use-case fields in one pass, fetching each by its type from the given
 * Scope. ConsoEquilibreViewModel__Factory calls this right after constructing the view model and
 * passes the same scope it used for the Application. Until this runs, the four fields are unset
 * and anything that reads them sees null.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre;

import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Reflectionless member injector for {@link ConsoEquilibreViewModel}.
 */
public final class ConsoEquilibreViewModel__MemberInjector implements MemberInjector<ConsoEquilibreViewModel> {
  @Override public void inject(ConsoEquilibreViewModel targetClass, Scope scope) {
    targetClass.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
    targetClass.shouldCallAuthenticationCodeUseCase = scope.getInstance(ShouldCallAuthenticationCodeUseCase.class);
    targetClass.getAuthenticationCodeUseCase = scope.getInstance(GetAuthenticationCodeUseCase.class);
    targetClass.getEquilibreWebViewUrlUseCase = scope.getInstance(GetEquilibreWebViewUrlUseCase.class);
  }
}
