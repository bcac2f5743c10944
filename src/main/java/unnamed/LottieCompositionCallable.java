/*
 * Callable that produces a LottieResult for the int held in cacheKey through
 * LottieCompositionFactory.e. The second argument depends on the target view's m flag.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
        public final LottieAnimationView target;
        public final int cacheKey;

        public LottieCompositionCallable(LottieAnimationView target, int cacheKey) {
            this.target = target;
            this.cacheKey = cacheKey;
        }

        @Override
        public final Object call() {
            LottieResult lottieResult;
            // The flag and the context are read when call runs, not when the callable is built,
            // and target must be non-null in both branches.
            if (target.m) {
                Context context = target.getContext();
                // The same int goes both to j, together with the context, and to e as its first
                // argument.
                lottieResult = LottieCompositionFactory.e(cacheKey, LottieCompositionFactory.j(cacheKey, context), context);
            } else {
                lottieResult = LottieCompositionFactory.e(cacheKey, null, target.getContext());
            }
            return lottieResult;
        }
    }
