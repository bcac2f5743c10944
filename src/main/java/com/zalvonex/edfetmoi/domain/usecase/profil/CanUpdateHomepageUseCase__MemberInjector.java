/*
 * Sets the electricity and gas consumption checkers on a CanUpdateHomepageUseCase, each fetched
 * from the scope the factory passes in.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CanUpdateHomepageUseCase__MemberInjector implements MemberInjector<CanUpdateHomepageUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "checkstyle:RedundantModifier"})
  public void inject(CanUpdateHomepageUseCase target, Scope scope) {
    // Both lookups go through the same scope, so both checkers come from the same binding context.
    target.hasElecConsumptionsUseCase = scope.getInstance(HasElecConsumptionsUseCase.class);
    target.hasGasConsumptionsUseCase = scope.getInstance(HasGasConsumptionsUseCase.class);
  }
}
