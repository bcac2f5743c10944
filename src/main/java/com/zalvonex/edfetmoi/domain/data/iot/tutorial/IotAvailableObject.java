/*
 * Lists four connectable object kinds, each bound to a drawable icon and a string resource for its
 * tutorial text, readable through the public final fields or their getters.
 */
package com.zalvonex.edfetmoi.domain.data.iot.tutorial;

import com.zalvonex.edfetmoi.R;

/**
 * List of available iot objects.
 */
public enum IotAvailableObject {
    AUTO_CONSUMPTION_BOX(R.drawable.ic_iot_autoconso, R.string.iot_tutorial_box_text_android),
    CONNECTED_RADIATOR(R.drawable.ic_iot_radiator, R.string.iot_tutorial_radiator_text),
    WEATHER_STATION(R.drawable.ic_iot_weather_station, R.string.iot_tutorial_weatherstations_text),
    THERMOSTAT(R.drawable.ic_iot_thermostat, R.string.iot_tutorial_thermostats_text);

    public final int iconRes;
    public final int textRes;

    /**
     * The arguments go icon first, then text; both are int, so swapping them still compiles.
     */
    IotAvailableObject(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextRes() {
        return textRes;
    }
}
