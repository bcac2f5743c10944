/*
 * Fills a GetEquilibreViewStateUseCase with three collaborators taken from a Toothpick scope:
 * ShouldCallAuthenticationCodeUseCase, GetAuthenticationCodeUseCase and GetEquilibreUrlUseCase,
 * each assigned directly to its field.
 */
package com.zalvonex.edfetmoi.domain.usecase.equilibre;

import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetEquilibreViewStateUseCase__MemberInjector implements MemberInjector<GetEquilibreViewStateUseCase> {
  @Override
  public void inject(GetEquilibreViewStateUseCase target, Scope scope) {
    target.shouldCallAuthenticationCodeUseCase =
        scope.getInstance(ShouldCallAuthenticationCodeUseCase.class);
    target.getAuthenticationCodeUseCase = scope.getInstance(GetAuthenticationCodeUseCase.class);
    target.getEquilibreUrlUseCase = scope.getInstance(GetEquilibreUrlUseCase.class);
  }
}
