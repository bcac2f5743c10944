/*
 * Holds the consent library version string; the private constructor prevents creating instances.
 */
package com.zentatix.lib.consent;

public final class ConsentGenerated {
    public static final String kTCConsentVersion = "5.3.2";

    private ConsentGenerated() {
    }
}
