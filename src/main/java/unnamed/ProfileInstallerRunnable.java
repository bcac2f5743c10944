/*
 * Kind 0 moves the work off the calling thread by queueing a kind-1 copy of itself, and kind 1
 * calls ProfileInstaller.b with the context.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallerRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileInstallerRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                // With zero core threads the pool still starts one worker for the queued task, and
                // with a zero keep-alive that worker ends once the queue is empty. No reference to
                // the executor is kept.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileInstallerRunnable(context, 1));
                return;
            default:
                ProfileInstaller.b(context, new ProfileInstallResultCallback(5), ProfileInstaller.a, false);
                return;
        }
    }
}
