/*
 * Fills a NotificationCookieDetailsFragment's view model field by asking the given scope for the
 * cookie details contract's ViewModel type, which the scope must be able to supply.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationCookieDetailsFragment__MemberInjector implements MemberInjector<NotificationCookieDetailsFragment> {
  @Override public void inject(NotificationCookieDetailsFragment target, Scope scope) {
    // The view model that the fragment's module binds.
    target.viewModel = scope.getInstance(INotificationCookieDetailsContract.ViewModel.class);
  }
}
