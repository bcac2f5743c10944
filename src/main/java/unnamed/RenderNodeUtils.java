/*
 * Static wrappers over RenderNode setters, plus two TextPaint cursor lookups, so callers reach
 * these platform methods through static calls. Several methods fix a boolean: the enable and
 * disable pairs pass true or false, while setClipToBounds and setClipToOutline take it from the
 * caller.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;

public abstract class RenderNodeUtils {
    public static RenderNode createEdgeEffectLayer() {
        // The string names the node for debugging only.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
    
    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }
    
    public static void setClipToBounds(RenderNode node, boolean b) {
        node.setClipToBounds(b);
    }
    
    public static void setPositionBounds(RenderNode node, int l, int t, int r, int b) {
        node.setPosition(l, t, r, b);
    }
    
    public static void setPositionFromOrigin(RenderNode node, int w, int h) {
        // Places the node at the origin; for example, w=200 and h=100 give left 0, top 0, right
        // 200 and bottom 100, the same as setPositionBounds(node, 0, 0, 200, 100).
        node.setPosition(0, 0, w, h);
    }
    
    public static void setCameraDistance(RenderNode node, float d) {
        node.setCameraDistance(d);
    }
    
    public static void enableCompositingLayer(RenderNode node) {
        // The null Paint means no extra alpha, color filter or blend mode is applied when the
        // layer is composited.
        node.setUseCompositingLayer(true, null);
    }
    
    public static void setRotationZ(RenderNode node, float r) {
        node.setRotationZ(r);
    }
    
    public static void setTranslationX(RenderNode node, float x) {
        node.setTranslationX(x);
    }
    
    public static void disableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }
    
    public static void setScaleY(RenderNode node, float y) {
        node.setScaleY(y);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }
    
    public static void setScaleX(RenderNode node, float x) {
        node.setScaleX(x);
    }

    public static void disableClipToBounds(RenderNode node) {
        // Equivalent to setClipToBounds(node, false).
        node.setClipToBounds(false);
    }
    
    public static void setClipToOutline(RenderNode node, boolean c) {
        node.setClipToOutline(c);
    }
    
    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
    
    public static void setElevation(RenderNode node, float e) {
        node.setElevation(e);
    }
    
    
    // -- class android.text.TextPaint --
    
    public static int getTextRunCursorStrong(TextPaint p, CharSequence s, int end, int offset) {
        // Treats s from 0 up to end as one left-to-right run and returns the nearest valid cursor
        // position before offset; offset must lie within 0..end or the platform throws
        // IndexOutOfBoundsException.
        return p.getTextRunCursor(s, 0, end, false, offset, Paint.CURSOR_BEFORE);
    }
    
    public static int getTextRunCursorNormal(TextPaint p, CharSequence s, int end, int offset) {
        // Same context and direction, but CURSOR_AFTER returns the nearest valid cursor position
        // after offset, for example skipping past the second half of a surrogate pair.
        return p.getTextRunCursor(s, 0, end, false, offset, Paint.CURSOR_AFTER);
    }
    
}
