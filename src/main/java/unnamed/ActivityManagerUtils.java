/*
 * Returns the app's recorded process exit reasons; a null package, pid 0 and limit 0 ask for every
 * available record.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

public abstract class ActivityManagerUtils {
    public static List getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
