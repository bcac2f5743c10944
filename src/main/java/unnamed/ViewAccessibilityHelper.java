/*
 * Static wrappers that set a Message flag and set the accessibility traversal order of a node
 * relative to an AndroidViewHolder.
 */
package unnamed;

import android.os.Message;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public abstract class ViewAccessibilityHelper {
    public static void setAsynchronousMessage(Message message) {
        // A synchronization barrier in a Looper does not hold back asynchronous messages.
        message.setAsynchronous(true);
    }

    public static void setTraversalAfter(AndroidViewHolder androidViewHolder, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The holder comes first in the parameters but is the value handed to the node, and screen
        // readers then visit the node after the holder.
        accessibilityNodeInfo.setTraversalAfter(androidViewHolder);
    }

    public static void setTraversalBefore(AndroidViewHolder androidViewHolder, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalBefore(androidViewHolder);
    }
}
