/*
 * Models a switch state as an abstract base with two singleton subclasses, Enabled and Error, each
 * reached through INSTANCE.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.cell;

public abstract class PreferencesSwitchState {

    public static final class Enabled extends PreferencesSwitchState {
        public static final Enabled INSTANCE = new Enabled();
    }

    public static final class Error extends PreferencesSwitchState {
        public static final Error INSTANCE = new Error();
    }
}
