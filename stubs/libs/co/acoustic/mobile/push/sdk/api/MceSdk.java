// Stand-in for the Acoustic Mobile Push SDK's entry class
// (co.acoustic.mobile.push.sdk.api.MceSdk). Push is off: the app is never registered.
package co.acoustic.mobile.push.sdk.api;

import co.acoustic.mobile.push.sdk.api.registration.RegistrationClient;

public final class MceSdk {

    private static final RegistrationClient REGISTRATION_CLIENT = new RegistrationClient();

    private MceSdk() {
    }

    public static RegistrationClient getRegistrationClient() {
        return REGISTRATION_CLIENT;
    }
}
