/*
 * Gives UpdateLoadCurveDBUseCase its LoadCurveRepository from the scope it is injected in.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import com.zalvonex.edfdata.repository.loadcurve.LoadCurveRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class UpdateLoadCurveDBUseCase__MemberInjector implements MemberInjector<UpdateLoadCurveDBUseCase> {
  @Override
  public void inject(UpdateLoadCurveDBUseCase target, Scope scope) {
    // This is a plain field write, so the field must not be private for this to compile.
    target.loadCurveRepository = scope.getInstance(LoadCurveRepository.class);
  }
}
