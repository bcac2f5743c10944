/*
 * Refreshes the accessibility delegate's field k from g each time touch exploration is turned on
 * or off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AndroidComposeViewAccessibilityDelegateCompat delegate = this.delegate;
        // enabled is ignored: turning touch exploration on or off both store a fresh service list
        // from g, never an empty placeholder.
        delegate.k = delegate.g.getEnabledAccessibilityServiceList(-1);
    }
}
