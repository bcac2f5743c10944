/*
 * Pairs each of the two energy kinds with a Transco01 code, a label string resource, a colour and
 * an icon drawable, so code showing an energy can read all four from one constant. Each getter
 * returns the matching public field, so either access gives the same value.
 */
package com.zalvonex.edfetmoi.domain.data.consent;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;

public enum EditConsentBiEnergyType {
    GAS(Transco01.GAZ, R.string.common_gas, "#fe5815", R.drawable.ic_gaz_symbol),
    ELECTRICITY(Transco01.ELECTRICITE, R.string.common_electricity, "#005bbb", R.drawable.ic_elec_symbol);
    public final Transco01 transco;
    public final int labelRes;
    /**
     * Kept as "#RRGGBB" text rather than a colour int, for example "#fe5815" for GAS, so it has to
     * be parsed wherever an int colour is needed.
     */
    public final String colorHex;
    public final int iconRes;
    private EditConsentBiEnergyType (Transco01 transco, int labelRes, String colorHex, int iconRes) {
        this.transco = transco;
        this.labelRes = labelRes;
        this.colorHex = colorHex;
        this.iconRes = iconRes;
    }
    public final String getColorHex() {
        return colorHex;
    }
    public final int getIconRes() {
        return iconRes;
    }
    public final int getLabelRes() {
        return labelRes;
    }
}
