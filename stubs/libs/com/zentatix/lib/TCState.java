// Stand-in for the consent and tagging SDK's TCState (com.zentatix.lib), written from this app's
// calls; not the SDK's code. Keeps the last known device location.
package com.zentatix.lib;

public class TCState {
    private static volatile TCState INSTANCE;
    private Double longitude;
    private Double latitude;

    public static TCState getInstance() {
        if (INSTANCE == null) {
            synchronized (TCState.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCState();
                }
            }
        }
        return INSTANCE;
    }

    public synchronized void setLongitudeLatitude(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public synchronized void locationUnavailable() {
        longitude = null;
        latitude = null;
    }
}
