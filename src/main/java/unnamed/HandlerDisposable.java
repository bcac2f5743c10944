/*
 * Disposable handle that, when disposed, removes its Runnable from the handler of the given
 * HandlerContext.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext context;
    public final Runnable callback;

    public HandlerDisposable(HandlerContext context, Runnable callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        HandlerContext handlerdispatcher = this.context;
        // removeCallbacks drops only pending posts of this exact Runnable; if it has already run,
        // disposing has no effect.
        handlerdispatcher.handler.removeCallbacks(this.callback);
    }
}
