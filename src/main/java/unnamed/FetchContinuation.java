/*
 * Continuation that performs a remote config fetch once the installation ID and auth token tasks
 * have finished. If either task failed, it returns a failed task wrapping a client exception.
 * Otherwise it asks the fetch handler for a response. When the response status is zero, it writes
 * the new container to the cache client and chains further steps before returning. A non-zero
 * status returns the response as a completed task without touching the cache.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

public final class FetchContinuation implements Continuation {
    public final ConfigFetchHandler fetchHandler;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;

    public FetchContinuation(ConfigFetchHandler configFetchHandler, Task idTask, Task tokenTask, Date date) {
        this.fetchHandler = configFetchHandler;
        this.installationIdTask = idTask;
        this.authTokenTask = tokenTask;
        this.fetchTime = date;
    }

    @Override
    public final Object then(Task task) {
        String message;
        Exception cause;
        Date date = this.fetchTime;
        int[] ignored = ConfigFetchHandler.k;
        ConfigFetchHandler configFetchHandler = this.fetchHandler;
        configFetchHandler.getClass();
        Task idTask = this.installationIdTask;
        // The ID task is checked first, so if both tasks failed, the error names the ID failure
        // and carries that task's exception.
        if (!idTask.isSuccessful()) {
            message = "Firebase Installations failed to get installation ID for fetch.";
            cause = idTask.getException();
        } else {
            Task tokenTask = this.authTokenTask;
            if (tokenTask.isSuccessful()) {
                String installationId = (String) idTask.getResult();
                String token = ((InstallationTokenResult) tokenTask.getResult()).a();
                ConfigFetchHandler.FetchResponse fetchResponse = null;
                // On its first pass the body either returns or breaks, so it never repeats.
                while (true) {
                    try {
                        ConfigFetchHandler.FetchResponse response = configFetchHandler.a(installationId, token, date);
                        // A non-zero status, e.g. 1, keeps the response and breaks out to return
                        // it directly; only status 0 stores a new container.
                        if (response.a != 0) {
                            fetchResponse = response;
                            break;
                        }
                        ConfigCacheClient configCacheClient = configFetchHandler.f;
                        ConfigContainer container = response.b;
                        configCacheClient.getClass();
                        // The chain starts with RepositoryCallable variant 2 run through
                        // Tasks.call with the client's a, then applies ConfigCacheUpdater, then
                        // MultiCallbackLibraryTasks variant 19 on the handler's c. Each
                        // onSuccessTask step runs only if the step before it succeeded.
                        return Tasks.call(configCacheClient.a, new RepositoryCallable(2, configCacheClient, container)).onSuccessTask(configCacheClient.a, new ConfigCacheUpdater(configCacheClient, container)).onSuccessTask(configFetchHandler.c, new MultiCallbackLibraryTasks(response, 19));
                    } catch (FirebaseRemoteConfigException e) {
                        // A FirebaseRemoteConfigException from the fetch becomes a failed task
                        // instead of propagating out of then.
                        return Tasks.forException(e);
                    }
                }
                return Tasks.forResult(fetchResponse);
            }
            message = "Firebase Installations failed to get installation auth token for fetch.";
            cause = tokenTask.getException();
        }
        // Both failure paths end here, with the failed task's own exception kept as the cause.
        return Tasks.forException(new FirebaseRemoteConfigClientException(message, cause));
    }
}
