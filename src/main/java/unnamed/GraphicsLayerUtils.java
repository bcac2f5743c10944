/*
 * Static one-line wrappers around RenderNode setters and NotificationManager's notification
 * delegate, so callers reach these platform methods through plain static calls. The two factory
 * methods differ only in the debug name they give the new RenderNode.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public abstract class GraphicsLayerUtils {
    public static RenderNode createGraphicsLayer() {
        // The string only names the node for debugging; it does not change how the node draws.
        return new RenderNode("graphicsLayer");
    }

    public static void setTranslationY(RenderNode node, float ty) {
        node.setTranslationY(ty);
    }

    public static void setPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    public static void setPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setRotationY(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void resetPivot(RenderNode node) {
        // Clears any explicit pivot, so the node falls back to its default pivot at the center of
        // its bounds.
        node.resetPivot();
    }

    public static void setRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }

    public static void offsetTopAndBottom(RenderNode node, int dy) {
        node.offsetTopAndBottom(dy);
    }

    public static RenderNode createComposeLayer() {
        return new RenderNode("Compose");
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        // Passing null removes any delegate set earlier, including one set by
        // enableGmsNotificationDelegate.
        manager.setNotificationDelegate(null);
    }

    public static void enableGmsNotificationDelegate(NotificationManager manager) {
        // The delegate is the fixed package name in the literal, not one chosen by the caller.
        manager.setNotificationDelegate("com.google.android.gms");
    }
}
