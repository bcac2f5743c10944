/*
 * Enumerates the navigation drawer's entries. Each holds a string resource for its label and four
 * icon IDs: normal and pressed for phone, then normal and pressed for tablet. Values are fixed at
 * construction and exposed both as public final fields and as matching getters.
 * NavigationListAdapter reads the label and the two tablet icons.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import com.zalvonex.edfetmoi.R;

public enum NavigationMenuItem {

    DASHBOARD(R.string.menu_dashboard, 2131231355, 2131231356, 2131231354, 2131231356),
    SAVINGS(R.string.menu_my_savings, R.drawable.ic_menu_savings, R.drawable.ic_menu_savings_selected, R.drawable.ic_menu_savings_tablet, R.drawable.ic_menu_savings_selected_tablet),
    CONTRACT(R.string.menu_contract_services, 2131231367, 2131231368, 2131231366, 2131231368),
    BILLS_AND_PAYMENT(R.string.menu_bills_and_payment, 2131231376, 2131231377, 2131231375, 2131231377),
    NEWSFEED(R.string.menu_news_feed, 2131231362, 2131231361, 2131231360, 2131231361),
    EVOL_CONSO(R.string.menu_evol_conso, 2131231358, 2131231359, 2131231357, 2131231359),
    METER_READING(R.string.menu_meter_reading, 2131231382, 2131231383, 2131231381, 2131231383),
    RELOCATION(R.string.menu_jedemenage, 2131231370, 2131231371, 2131231369, 2131231371),
    /**
     * INFOS passes 0 in all four icon slots and LOGOUT passes 0 in both tablet slots, so any
     * tablet-icon lookup on them yields 0.
     */
    INFOS(R.string.menu_infos, 0, 0, 0, 0),
    ENERGY_OFFERS(R.string.menu_energy_offers, 2131231379, 2131231380, 2131231378, 2131231380),
    CONTACTS(R.string.menu_contacts, 2131231364, 2131231365, 2131231363, 2131231365),
    TARIFF_OPTION(R.string.menu_tariff_option, 2131231373, 2131231374, 2131231372, 2131231374),
    LOGOUT(R.string.common_disconnection, 2131230886, 2131230887, 0, 0);


    public final int textResId;
    public final int drawableSmartphone;
    public final int drawablePressedSmartphone;
    public final int drawableTablet;
    public final int drawablePressedTablet;


    /**
     * Arguments are positional in the order label, phone icon, phone pressed, tablet icon, tablet
     * pressed. All are int, so swapping two of them in an entry shows the wrong icon with no
     * compile error.
     */
    NavigationMenuItem(int textResId, int drawableSmartphone, int drawablePressedSmartphone, int drawableTablet, int drawablePressedTablet) {
        this.textResId = textResId;
        this.drawableSmartphone = drawableSmartphone;
        this.drawablePressedSmartphone = drawablePressedSmartphone;
        this.drawableTablet = drawableTablet;
        this.drawablePressedTablet = drawablePressedTablet;
    }


    public final int getDrawablePressedSmartphone() {
        return drawablePressedSmartphone;
    }


    public final int getDrawablePressedTablet() {
        return drawablePressedTablet;
    }


    public final int getDrawableSmartphone() {
        return drawableSmartphone;
    }


    public final int getDrawableTablet() {
        return drawableTablet;
    }


    public final int getTextResId() {
        return textResId;
    }

}
