/*
 * Static helpers that create a notification channel with the fixed id "_BATCHSDK_DEFAULT", switch
 * on the badge, light and vibration flags of a given channel, and set the preferred color space on
 * bitmap decode options; noOp does nothing.
 */
package unnamed;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BatchChannelUtils {
    public static NotificationChannel createDefaultChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("_BATCHSDK_DEFAULT", name, 3);
    }

    public static void noOp() {
    }

    public static void setColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void showBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
