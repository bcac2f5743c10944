/*
 * Sets the getCurrentYearUseCase field of a SimilarHomeInducementViewModel from a Toothpick scope;
 * it is the only field this injector touches.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration;

import com.zalvonex.edfetmoi.domain.usecase.common.GetCurrentYearUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarHomeInducementViewModel__MemberInjector implements MemberInjector<SimilarHomeInducementViewModel> {
  @Override public void inject(SimilarHomeInducementViewModel target, Scope scope) {
    target.getCurrentYearUseCase = scope.getInstance(GetCurrentYearUseCase.class);
  }
}
