/*
 * Callable that does one of three jobs by type: ChallengeSuiviRepository.toChallengeSuiviSource,
 * GetSeasonSearchRepository.getSeasonSearchSource, or writing a Firebase Remote Config container
 * to a file through the cache client's storage client.
 */
package unnamed;

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.ChallengeSuiviRepository;
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRepository;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class RepositoryCallable implements Callable {
    public final int type;
    public final Object target;
    public final Object argument;

    public RepositoryCallable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // target and argument must match the type; a mismatch throws ClassCastException only when
        // call runs.
        switch (this.type) {
            case 0:
                return ChallengeSuiviRepository.toChallengeSuiviSource((ChallengeSuiviRepository) this.target, (String) this.argument);
            case 1:
                return GetSeasonSearchRepository.getSeasonSearchSource((GetSeasonSearchRepository) this.target, (String) this.argument);
            default:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) this.target;
                ConfigContainer configContainer = (ConfigContainer) this.argument;
                ConfigStorageClient configStorageClient = configCacheClient.b;
                // Holding the storage client's monitor serialises this write with any other code
                // synchronized on the same client.
                synchronized (configStorageClient) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces the file's contents rather
                    // than appending to them.
                    FileOutputStream openFileOutput = configStorageClient.a.openFileOutput(configStorageClient.b, 0);
                    try {
                        // The container is written as the UTF-8 bytes of its toString() form.
                        openFileOutput.write(configContainer.toString().getBytes("UTF-8"));
                    } finally {
                        // close runs in finally, so the stream is released even when write throws
                        // an IOException, which then propagates out of call.
                        openFileOutput.close();
                    }
                }
                // The write case produces no value, so call returns null.
                return null;
        }
    }
}
