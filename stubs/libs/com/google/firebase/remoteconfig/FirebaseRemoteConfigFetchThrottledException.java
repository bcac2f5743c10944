// Stand-in for Firebase Remote Config's throttling error
// (com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {

    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
