/*
 * Forwards a java.time Duration to an accessibility node as its minimum interval between content
 * changes, through one static call.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityDurationSetter {
    public static void setContentChangeMinDuration(AccessibilityNodeInfo node, Duration duration) {
        node.setMinDurationBetweenContentChanges(duration);
    }
}
