package com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails;

import android.app.Application;

import com.zalvonex.edfetmoi.base.KtpBaseViewModel;
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment;

public class NotificationCookieDetailsViewModel
    extends KtpBaseViewModel
    implements INotificationCookieDetailsContract.ViewModel {

    /** Where the suggestion screen that opened these details was opened from. */
    private SuggestToActivateNotificationFragment.NotificationScreenSource source;

    /** Made by the fragment's view model provider (an AndroidViewModel takes the application). */
    public NotificationCookieDetailsViewModel(Application application) {
        super(application);
    }

    @Override
    public void setSource(SuggestToActivateNotificationFragment.NotificationScreenSource source) {
        this.source = source;
    }
}
