/*
 * Declares an empty interface, so implementing it imposes no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification;

public interface ISuggestToActivateNotificationContract$ViewNavigation {
}
