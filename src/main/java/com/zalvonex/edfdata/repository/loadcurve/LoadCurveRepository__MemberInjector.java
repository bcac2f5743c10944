/*
 * Sets the single getLoadCurveRequest field of a LoadCurveRepository to the GetLoadCurveRequest
 * that the given scope resolves.
 */
package com.zalvonex.edfdata.repository.loadcurve;

import com.zalvonex.edfdata.repository.loadcurve.remote.GetLoadCurveRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoadCurveRepository__MemberInjector implements MemberInjector<LoadCurveRepository> {
  @Override
  public void inject(LoadCurveRepository target, Scope scope) {
    target.getLoadCurveRequest = scope.getInstance(GetLoadCurveRequest.class);
  }
}
