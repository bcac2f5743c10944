/*
 * Three flashlight states, with unavailable kept apart from on and off.
 */
package com.zalvonex.edfetmoi.presentation.feature.flashlight;

public enum FlashLightState {
    FLASHLIGHT_UNAVAILABLE,
    FLASHLIGHT_ON,
    FLASHLIGHT_OFF;
}
