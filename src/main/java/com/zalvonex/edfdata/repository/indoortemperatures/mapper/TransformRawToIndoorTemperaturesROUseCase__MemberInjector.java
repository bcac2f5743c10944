/*
 * Sets the single getUniquePrimaryKeyIdUseCase field of TransformRawToIndoorTemperaturesROUseCase
 * from the scope, right after the factory constructs it and before the instance is handed out.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.mapper;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class TransformRawToIndoorTemperaturesROUseCase__MemberInjector implements MemberInjector<TransformRawToIndoorTemperaturesROUseCase> {
  @Override
  public void inject(TransformRawToIndoorTemperaturesROUseCase target, Scope scope) {
    target.getUniquePrimaryKeyIdUseCase = scope.getInstance(GetUniquePrimaryKeyIdUseCase.class);
  }
}
