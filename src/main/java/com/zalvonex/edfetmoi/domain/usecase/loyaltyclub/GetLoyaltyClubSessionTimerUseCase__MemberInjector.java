/*
 * Gives a GetLoyaltyClubSessionTimerUseCase its configuration repository, resolved through the
 * IConfigurationRepository interface from the supplied scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfdata.repository.configuration.IConfigurationRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetLoyaltyClubSessionTimerUseCase__MemberInjector implements MemberInjector<GetLoyaltyClubSessionTimerUseCase> {
  @Override
  public void inject(GetLoyaltyClubSessionTimerUseCase target, Scope scope) {
    target.configurationRepository = scope.getInstance(IConfigurationRepository.class);
  }
}
