/*
 * Fills the four use cases of UpdateLoadCurveDataUseCase from the given scope, with one
 * getInstance call each.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class UpdateLoadCurveDataUseCase__MemberInjector implements MemberInjector<UpdateLoadCurveDataUseCase> {
  @Override
  public void inject(UpdateLoadCurveDataUseCase target, Scope scope) {
    // Each call resolves its class in the same scope, and each field must stay non-private to be
    // written here.
    target.updateLoadCurveDBUseCase = scope.getInstance(UpdateLoadCurveDBUseCase.class);
    target.mergeLoadCurveDataUseCase = scope.getInstance(MergeLoadCurveDataUseCase.class);
    target.mergeNoLoadCurveDataContentUseCase = scope.getInstance(MergeNoLoadCurveDataContentUseCase.class);
    target.buildLoadCurveViewStateUseCase = scope.getInstance(BuildLoadCurveViewStateUseCase.class);
  }
}
