/*
 * Static wrappers that create a bitmap with a chosen color space, write a Configuration's color
 * mode and set a view's autofill importance.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;

public abstract class ViewConfigHelper {
    public static Bitmap createBitmapWithColorSpace(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // The DisplayMetrics argument is null, so the bitmap is tied to no display.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // The value replaces the whole colorMode field, including bits the caller may not mean to
        // change.
        configuration.colorMode = colorMode;
    }

    public static void setImportantForAutofillYes(View view) {
        view.setImportantForAutofill(1);
    }
}
