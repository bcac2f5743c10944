/*
 * Static wrappers for single platform calls: a short vibration effect, font variation settings on
 * a Paint, and a justification mode on a StaticLayout builder.
 */
package unnamed;

import android.graphics.Paint;
import android.os.VibrationEffect;
import android.text.StaticLayout;

public abstract class UiCompat {
    public static VibrationEffect createOneShotVibration() {
        // A 25 ms one-shot vibration; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(25L, -1);
    }

    public static void setFontVariation(Paint paint, String fontVariationSettings) {
        paint.setFontVariationSettings(fontVariationSettings);
    }

    public static void setJustification(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
