/*
 * Gives each subscription service a header made of title and intro string resources plus an icon
 * drawable resource. ASSURENERGY_PLUS is the only constant.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import com.zalvonex.edfetmoi.R;

public enum SubscriptionServiceHeader {
    ASSURENERGY_PLUS(
            R.string.service_assurenergieplus_main_title_android,
            R.string.service_assurenergieplus_intro,
            R.drawable.ic_assurenergie
    );

    public final int titleRes;
    public final int introRes;
    /**
     * This is a drawable id, unlike the two string ids above.
     */
    public final int iconRes;

    SubscriptionServiceHeader(int titleRes, int introRes, int iconRes){
        this.titleRes = titleRes;
        this.introRes = introRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIntroRes() {
        return introRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
