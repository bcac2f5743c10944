/*
 * Fills GetIndoorTemperaturesRequest's mapper field from the scope. The mapper's own factory
 * injects its id use case, so this one call builds a two-level chain of dependencies.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.remote;

import com.zalvonex.edfdata.repository.indoortemperatures.mapper.TransformRawToIndoorTemperaturesROUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetIndoorTemperaturesRequest__MemberInjector implements MemberInjector<GetIndoorTemperaturesRequest> {
  @Override
  public void inject(GetIndoorTemperaturesRequest target, Scope scope) {
    target.transformRawToIndoorTemperaturesROUseCase = scope.getInstance(TransformRawToIndoorTemperaturesROUseCase.class);
  }
}
