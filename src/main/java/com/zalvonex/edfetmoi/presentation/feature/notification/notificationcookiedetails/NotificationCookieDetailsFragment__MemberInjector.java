package com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails;

import toothpick.MemberInjector;
import toothpick.Scope;

import unnamed.MiscUtils;

public final class NotificationCookieDetailsFragment__MemberInjector implements MemberInjector<NotificationCookieDetailsFragment> {
  @Override public void inject(NotificationCookieDetailsFragment target, Scope scope) {
    // The looked-up instance goes to MiscUtils.assertNull; no field of the fragment is assigned.
    MiscUtils.assertNull(scope.getInstance(INotificationCookieDetailsContract.ViewModel.class));
  }
}
