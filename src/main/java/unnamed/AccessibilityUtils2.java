package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public abstract class AccessibilityUtils2 {
    public static void setContentChangeMinDuration(AccessibilityNodeInfo node, Duration duration) {
        // Converts the desugared j$ Duration into the java.time.Duration the platform method
        // takes.
        node.setMinDurationBetweenContentChanges(TimeConversions.convert(duration));
    }
}
