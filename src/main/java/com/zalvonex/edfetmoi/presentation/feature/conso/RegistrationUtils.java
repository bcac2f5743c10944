package com.zalvonex.edfetmoi.presentation.feature.conso;

/**
 * Registration of a site at the consumption service, as the similar-homes comparison checks it
 * before loading: the service knows a site by the trade agreement's id (the site id the older
 * requests send), so a site with an id is registered and one without is not.
 */
public final class RegistrationUtils {

    private RegistrationUtils() {
    }

    public static boolean isRegistered(String siteId) {
        return siteId != null && !siteId.trim().isEmpty();
    }
}
