/*
 * Success continuation that runs only after the preceding task succeeds, stores the captured
 * config container as the cache client's current task, and passes that same container on as an
 * already-completed task.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;

public final class ConfigCacheUpdater implements SuccessContinuation {
    public final ConfigCacheClient cacheClient;
    public final boolean putBlocking;
    public final ConfigContainer container;

    public ConfigCacheUpdater(ConfigCacheClient configCacheClient, ConfigContainer configContainer) {
        this.cacheClient = configCacheClient;
        // Always true here, so then always takes the synchronized branch.
        this.putBlocking = true;
        this.container = configContainer;
    }

    @Override
    public final Task then(Object result) {
        ConfigCacheClient configCacheClient = this.cacheClient;
        boolean blocking = this.putBlocking;
        ConfigContainer configContainer = this.container;
        Void ignored = (Void) result;
        HashMap hashMap = ConfigCacheClient.d;
        if (blocking) {
            // Locking on the client keeps this replacement of its stored task c from interleaving
            // with other code that synchronizes on the same client.
            synchronized (configCacheClient) {
                configCacheClient.c = Tasks.forResult(configContainer);
            }
        } else {
            configCacheClient.getClass();
        }
        // A new completed task is returned rather than c, so the next continuation receives the
        // container itself.
        return Tasks.forResult(configContainer);
    }
}
