package com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails;

import com.zalvonex.edfetmoi.base.KtpBaseViewModel;

public abstract class NotificationCookieDetailsViewModel
    extends KtpBaseViewModel
    implements INotificationCookieDetailsContract.ViewModel {

    protected NotificationCookieDetailsViewModel() {
        // Passes null to the base constructor; the class is abstract, so only subclasses run this.
        super(null);
    }
}
