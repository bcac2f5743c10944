/*
 * Runs one of two Lottie jobs chosen by kind: kind 0 passes the stored InputStream to Utils.b, and
 * any other kind calls d() on the stored LottieTask.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Utils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class LottieTaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * payload must match kind, an InputStream for 0 and a LottieTask otherwise, or run throws
     * ClassCastException.
     */
    public LottieTaskRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InputStream inputStream = (InputStream) this.payload;
                HashMap taskCache = LottieCompositionFactory.a;
                Utils.b(inputStream);
                return;
            default:
                ExecutorService executor = LottieTask.e;
                ((LottieTask) this.payload).d();
                return;
        }
    }
}
