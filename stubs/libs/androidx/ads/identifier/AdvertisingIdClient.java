// Stand-in for androidx.ads ads-identifier's blocking client (androidx.ads.identifier.
// AdvertisingIdClient), under the short member names its one caller uses (b: read the id, a: let
// go of the provider). No advertising id provider exists here.
package androidx.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    public AdvertisingIdClient(Context context) {
    }

    /** The advertising id: never available here. */
    public Object b() throws AdvertisingIdNotAvailableException {
        throw new AdvertisingIdNotAvailableException("No advertising id provider is installed");
    }

    /** Lets go of the provider: nothing is held. */
    public void a() {
    }
}
