/*
 * Runnable that hands one Intent to the service's handleIntent, then completes the paired
 * TaskCompletionSource with a null result, so whoever waits on its Task sees the work is over.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

public final class IntentTaskRunnable implements Runnable {
    public final EnhancedIntentService enhancedIntentService;
    public final Intent intent;
    public final TaskCompletionSource taskCompletionSource;

    public IntentTaskRunnable(EnhancedIntentService enhancedIntentService, Intent intent, TaskCompletionSource taskCompletionSource) {
        this.enhancedIntentService = enhancedIntentService;
        this.intent = intent;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        int flag = EnhancedIntentService.a;
        // The task is always completed, even if handling the intent fails
        try {
            this.enhancedIntentService.handleIntent(this.intent);
        } finally {
            // If handleIntent throws, the exception still leaves run after this result has been
            // set.
            this.taskCompletionSource.setResult(null);
        }
    }
}
