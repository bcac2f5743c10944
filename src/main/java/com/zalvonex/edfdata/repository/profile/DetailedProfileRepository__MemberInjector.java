/*
 * Fills the four dependencies of a DetailedProfileRepository by asking the given scope for each
 * type and writing the result straight into the target's fields. Those fields must therefore be
 * visible from this package. The factory always passes the root scope here.
 */
package com.zalvonex.edfdata.repository.profile;

import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore;
import com.zalvonex.edfdata.repository.profile.remote.GetDetailedProfileRequest;
import com.zalvonex.edfdata.repository.profile.remote.PutProfileRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DetailedProfileRepository__MemberInjector
  implements
    MemberInjector<DetailedProfileRepository>
{
  @Override
  public
    void
    inject(
        final
        DetailedProfileRepository
        target,
        final
        Scope scope
    )
  {
    // Each lookup may build its dependency through that type's own factory, so these four
    // assignments run in the order written.
    target.getDetailedProfileRequest =
      scope.getInstance(
        GetDetailedProfileRequest.class
      );
    target.detailedProfileDataStore =
      scope.getInstance(
        DetailedProfileDataStore.class
      );
    target.profileRepository =
      scope.getInstance(
        ProfileRepository.class
      );
    target.putProfileRequest =
      scope.getInstance(
        PutProfileRequest.class
      );
  }
}
