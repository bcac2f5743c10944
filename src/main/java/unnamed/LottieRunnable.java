/*
 * Runnable tied to a LottieDrawable, with the mode chosen by kind. Kind 0 holds the drawable's
 * Semaphore L while it passes drawable.b.c() to the composition layer's s method. When the static
 * flag Z and the drawable's J flag are both true, it then posts a kind-1 runnable to the main
 * looper. Any other kind asks the drawable's Callback, if one is set, to invalidate the drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

public final class LottieRunnable implements Runnable {
    public LottieRunnable(LottieDrawable drawable, int kind) {
        this.kind = kind;
        this.drawable = drawable;
    }

    public final LottieDrawable drawable;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Semaphore lock = drawable.L;
                CompositionLayer compositionLayer = drawable.p;
                // With no composition layer, the semaphore is never touched and nothing is posted.
                if (compositionLayer != null) {
                    try {
                        lock.acquire();
                        compositionLayer.s(drawable.b.c());
                        if (LottieDrawable.Z && drawable.J) {
                            // The Handler and the kind-1 runnable are made once and stored on the
                            // drawable, so later runs reuse the same pair.
                            if (drawable.M == null) {
                                drawable.M = new Handler(Looper.getMainLooper());
                                drawable.W = new LottieRunnable(drawable, 1);
                            }
                            drawable.M.post(drawable.W);
                            return;
                        }
                        return;
                    } catch (InterruptedException unused) {
                        return;
                    } finally {
                        lock.release();
                    }
                }
                return;
            default:
                boolean unusedFlag = LottieDrawable.Z;
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    // This branch invalidates on whichever thread runs it; kind 0 reaches it
                    // through the main-looper Handler.
                    callback.invalidateDrawable(drawable);
                    return;
                }
                return;
        }
    }

}
