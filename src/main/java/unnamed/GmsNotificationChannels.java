/*
 * Static helpers around notification channels and bitmap decode options. They create channels with
 * two fixed ids or with an id the caller gives, look up the two fixed-id channels in a
 * NotificationManager, and reset the colour-space and config fields of BitmapFactory.Options to
 * null.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;

public abstract class GmsNotificationChannels {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, one level above the
        // IMPORTANCE_DEFAULT (3) used by the other two factories.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, 3);
    }

    public static NotificationChannel createFcmFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // The lookup id must match the one used in createAvailabilityChannel to find that channel;
        // if no channel with this id exists, the result is null.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        // This id, too, has to stay equal to the one in createFcmFallbackChannel.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
