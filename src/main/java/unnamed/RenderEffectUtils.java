/*
 * Removes any RenderEffect from a view by setting it to null.
 */
package unnamed;

import android.view.View;

public abstract class RenderEffectUtils {
    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
