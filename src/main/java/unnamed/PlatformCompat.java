/*
 * Static helpers that each wrap a single Android framework call, for cursor windows, precomputed
 * text and image decoding.
 */
package unnamed;

import android.database.CursorWindow;
import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PlatformCompat {
    public static CursorWindow createCursorWindow(long windowSizeBytes) {
        // Passes null as the window name, with the size given in bytes.
        return new CursorWindow((String) null, windowSizeBytes);
    }

    public static PrecomputedText.Params.Builder createPrecomputedTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        // 3 is ImageDecoder.ALLOCATOR_HARDWARE.
        imageDecoder.setAllocator(3);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE.
        imageDecoder.setAllocator(1);
    }

    public static void checkImageSource(Object imageSource) {
        // Only casts: an argument that is not an ImageDecoder.Source throws ClassCastException,
        // and otherwise nothing happens.
        ImageDecoder.Source source = (ImageDecoder.Source) imageSource;
    }
}
