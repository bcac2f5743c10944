/*
 * Kotlin callback that removes a scheduled resume Runnable from the HandlerContext's handler
 * whenever it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1;

public final class HandlerRemoveCallback implements Function1 {
    public final HandlerContext context;
    public final Runnable runnable;

    public HandlerRemoveCallback(HandlerContext context, HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1 runnable) {
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke(Object cause) {
        // The Throwable is cast but not consulted, so any cause, null included, leads to the same
        // removal, and the callback then returns Unit.
        Throwable it = (Throwable) cause;
        HandlerContext handlerdispatcher = this.context;
        handlerdispatcher.handler.removeCallbacks(this.runnable);
        return Unit.INSTANCE;
    }
}
