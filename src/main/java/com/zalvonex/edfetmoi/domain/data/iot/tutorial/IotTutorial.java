/*
 * Describes the three tutorial pages, each bound to an image drawable, a title string and a body
 * text string; values() returns them in declaration order: CONNECTION, FEATURES, SECURITY.
 */
package com.zalvonex.edfetmoi.domain.data.iot.tutorial;

import com.zalvonex.edfetmoi.R;

/**
 * List of iot tutorial page.
 */
public enum IotTutorial {
    CONNECTION(R.drawable.iot_tutorial_connection, R.string.iot_tutorial_connection_title, R.string.iot_tutorial_connection_text),
    FEATURES(R.drawable.iot_tutorial_features, R.string.iot_tutorial_features_title, R.string.iot_tutorial_features_text),
    SECURITY(R.drawable.iot_tutorial_security, R.string.iot_tutorial_security_title, R.string.iot_tutorial_security_text);

    public final int imageRes;
    public final int titleRes;
    public final int textRes;

    /**
     * All three arguments are int, so the compiler cannot catch a swapped title and text; keep the
     * order image, title, text.
     */
    IotTutorial(int imageRes, int titleRes, int textRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

}
