/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification;

public interface ISuggestToActivateNotificationContract$ViewModel {

}
