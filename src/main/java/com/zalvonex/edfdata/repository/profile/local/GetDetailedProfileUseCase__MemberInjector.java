/*
 * Sets the use case's repository field to the DetailedProfileRepository found in the given scope.
 * That repository's factory binds it in the root scope, so use cases share it.
 */
package com.zalvonex.edfdata.repository.profile.local;

import com.zalvonex.edfdata.repository.profile.DetailedProfileRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDetailedProfileUseCase__MemberInjector
  implements
    MemberInjector<GetDetailedProfileUseCase>
{
  @Override
  public
    void
    inject(
        final
        GetDetailedProfileUseCase
        target,
        final
        Scope scope
    )
  {
    target.detailedProfileRepository =
      scope.getInstance(
        DetailedProfileRepository.class
      );
  }
}
