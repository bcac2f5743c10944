// Stand-in for androidx.ads ads-identifier's AdvertisingIdNotAvailableException.
package androidx.ads.identifier;

public class AdvertisingIdNotAvailableException extends Exception {

    public AdvertisingIdNotAvailableException(String message) {
        super(message);
    }
}
