/*
 * Fills both fields of a ProfileRepository, the simple-profiles request and the profile data
 * store, by asking the given scope for each type.
 */
package com.zalvonex.edfdata.repository.profile;

import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore;
import com.zalvonex.edfdata.repository.profile.remote.GetProfilesSimpleRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileRepository__MemberInjector implements MemberInjector<ProfileRepository> {
  @Override public void inject(ProfileRepository target, Scope scope) {
    target.getProfilesSimpleRequest = scope.getInstance(GetProfilesSimpleRequest.class);
    target.profileDataStore = scope.getInstance(ProfileDataStore.class);
  }
}
