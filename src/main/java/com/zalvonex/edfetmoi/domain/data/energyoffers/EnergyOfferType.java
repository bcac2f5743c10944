/*
 * Lists the three energy offer kinds. Each kind pairs a Transco01 energy and an offer category
 * with string, colour and drawable resource ids used for display. Both electricity kinds share
 * Transco01.ELECTRICITE and differ only by category, MARKET or REGULATED. The fields are public
 * and final, and each getter just returns one of them.
 */
package com.zalvonex.edfetmoi.domain.data.energyoffers;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;

public enum EnergyOfferType {
    GAS(Transco01.GAZ, EnergyOfferCategory.MARKET, R.string.energy_offers_gas_title, R.color.orange,
            R.drawable.ic_energy_gas_28),
    ELEC_MARKET(Transco01.ELECTRICITE, EnergyOfferCategory.MARKET, R.string.energy_offers_elec_market_title, R.color.green,
            2131231033),
    ELEC_REGULATED(Transco01.ELECTRICITE, EnergyOfferCategory.REGULATED, R.string.energy_offers_elec_regulated_title, R.color.science_blue,
            2131231034);

    public final Transco01 energy;
    public final EnergyOfferCategory category;

    @StringRes
    public final int title;

    @ColorRes
    public final int colorResId;

    @DrawableRes
    public final int imageResId;

    /**
     * The constructor only stores its arguments; the resource annotations let lint check that each
     * constant passes ids of the right resource kind.
     */
    EnergyOfferType(final Transco01 energy,
                    final EnergyOfferCategory category,
                    @StringRes final int title,
                    @ColorRes final int colorResId,
                    @DrawableRes final int imageResId) {
        this.energy = energy;
        this.category = category;
        this.title = title;
        this.colorResId = colorResId;
        this.imageResId = imageResId;
    }

    public final EnergyOfferCategory getCategory() {
        return category;
    }

    public final int getColorResId() {
        return colorResId;
    }

    public final Transco01 getEnergy() {
        return energy;
    }

    public final int getImageResId() {
        return imageResId;
    }

    public final int getTitle() {
        return title;
    }
}
