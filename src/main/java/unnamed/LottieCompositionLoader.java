/*
 * Callable that loads a Lottie composition result: type 0 loads the stored name for a
 * LottieAnimationView through LottieCompositionFactory.b, and any other type parses the stored
 * InputStream through LottieCompositionFactory.c.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
    public final int type;
    public final Object source;
    public final String name;

    public LottieCompositionLoader(String name, int type, Object source) {
        this.type = type;
        this.source = source;
        this.name = name;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String name = this.name;
        Object source = this.source;
        switch (this.type) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) source;
                LottieResult result;
                // When the view's m flag is set, the third argument is "asset_" plus the name, so
                // "anim.json" becomes "asset_anim.json"; otherwise null is passed in its place.
                if (lottieAnimationView.m) {
                    Context context = lottieAnimationView.getContext();
                    HashMap hashMap = LottieCompositionFactory.a;
                    result = LottieCompositionFactory.b(context, name, "asset_" + name);
                } else {
                    result = LottieCompositionFactory.b(lottieAnimationView.getContext(), name, null);
                }
                return result;
            default:
                // source must be an InputStream for this type, otherwise the cast throws
                // ClassCastException; name is passed along with it.
                return LottieCompositionFactory.c((InputStream) source, name);
        }
    }
}
