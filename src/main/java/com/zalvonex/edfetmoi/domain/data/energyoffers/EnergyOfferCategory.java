/*
 * Pairs each of the two energy offer tabs with the string resource of its title, exposed both as
 * titleRes and through getTitleRes.
 */
package com.zalvonex.edfetmoi.domain.data.energyoffers;

import com.zalvonex.edfetmoi.R;

/**
 * Tabs of energy offer.
 */
public enum EnergyOfferCategory {
    MARKET(R.string.offers_tab_market),
    REGULATED(R.string.offers_tab_regulated);

    public final int titleRes;

    EnergyOfferCategory(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
