/*
 * Injects a ProfileFragment's trackingUtils field with the TrackingUtils instance the scope
 * supplies, casting the lookup result to that type.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFragment__MemberInjector implements MemberInjector<ProfileFragment> {
  @Override public void inject(ProfileFragment target, Scope scope) {
    target.trackingUtils = (TrackingUtils) scope.getInstance(TrackingUtils.class);
  }
}
