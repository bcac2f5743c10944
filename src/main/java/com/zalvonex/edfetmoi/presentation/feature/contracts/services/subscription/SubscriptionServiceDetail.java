/*
 * Holds the presentation text of each subscription service as two title and text blocks of string
 * resource ids. ASSURENERGY_PLUS is the only constant, and each getter returns the matching public
 * field.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import com.zalvonex.edfetmoi.R;

public enum SubscriptionServiceDetail {
    /**
     * Arguments follow the constructor order: first title, first text, second title, second text.
     * Swapping any two would show a text as a title or mix up the blocks.
     */
    ASSURENERGY_PLUS(
            R.string.service_assurenergieplus_presentation_first_title,
            R.string.service_assurenergieplus_presentation_first_text_android,
            R.string.service_assurenergieplus_presentation_second_title,
            R.string.service_assurenergieplus_presentation_second_text_android
    );

    /**
     * All four fields are string resource ids, not resolved strings.
     */
    public final int firstTitleRes;
    public final int firstTextRes;
    public final int secondTitleRes;
    public final int secondTextRes;

    SubscriptionServiceDetail(int firstTitleRes, int firstTextRes, int secondTitleRes, int secondTextRes){
        this.firstTitleRes = firstTitleRes;
        this.firstTextRes = firstTextRes;
        this.secondTitleRes = secondTitleRes;
        this.secondTextRes = secondTextRes;
    }

    public int getFirstTitleRes() {
        return firstTitleRes;
    }

    public int getFirstTextRes() {
        return firstTextRes;
    }

    public int getSecondTitleRes() {
        return secondTitleRes;
    }

    public int getSecondTextRes() {
        return secondTextRes;
    }
}
