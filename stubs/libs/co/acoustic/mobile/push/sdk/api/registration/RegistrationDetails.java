// Stand-in for the Acoustic Mobile Push SDK's registration details.
package co.acoustic.mobile.push.sdk.api.registration;

public class RegistrationDetails {

    private final String userId;

    RegistrationDetails(String userId) {
        this.userId = userId;
    }

    /** The push user id, or null while the app is not registered. */
    public String getUserId() {
        return userId;
    }
}
