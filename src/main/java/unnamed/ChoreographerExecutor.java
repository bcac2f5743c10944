/*
 * Executor that runs each submitted task on a later frame of the given Choreographer instead of
 * immediately, by wrapping it in a frame callback.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Each call posts a new frame callback, so each task runs once, on the Choreographer's
        // thread.
        this.choreographer.postFrameCallback(new FrameRunnableCallback(runnable));
    }
}
