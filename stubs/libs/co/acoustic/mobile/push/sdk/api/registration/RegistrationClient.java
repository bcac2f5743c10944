// Stand-in for the Acoustic Mobile Push SDK's registration client. Push is off: the
// registration details hold no user id.
package co.acoustic.mobile.push.sdk.api.registration;

import android.content.Context;

public class RegistrationClient {

    public RegistrationDetails getRegistrationDetails(Context context) {
        return new RegistrationDetails(null);
    }
}
