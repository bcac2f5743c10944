/*
 * Declares an empty interface in the cookie details package, so implementers take on no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails;

public interface INotificationCookieDetailsContract$ViewModel {
}
