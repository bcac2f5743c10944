/*
 * Menu entries, each constant pairing a drawable resource id for its icon with a string resource
 * id for its label, exposed through the IMenuItem getters. values() returns the fifteen constants
 * in their declaration order. Both ids are fixed at construction and never change.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.navigation.IMenuItem;

public enum MenuItem implements IMenuItem {
    DASHBOARD(R.drawable.menu_accueil_image_phone, R.string.menu_dashboard),
    HELPFULCHALLENGES(R.drawable.eco_challenge_dashboard_icon, R.string.menu_eco_challenge),
    EQUIPMENTS_CONTROL(R.drawable.icon_equipments_control, R.string.menu_equipments_control),
    LOYALTY_CLUB(R.drawable.ic_menu_loyalty_club, R.string.menu_loyalty_club),
    SAVINGS(R.drawable.ic_economies, R.string.menu_my_savings),
    CONTRACT_AND_SERVICE(R.drawable.ic_contrats, R.string.menu_contract_services),
    BILLS_AND_PAYMENT(R.drawable.ic_factures, R.string.menu_bills_and_payment),
    NEWSFEED(R.drawable.ic_tableau_de_bord, R.string.menu_news_feed),
    CONSUMPTIONS(R.drawable.ic_evol_conso, R.string.menu_evol_conso),
    METER_READING(R.drawable.ic_compteur_gaz, R.string.menu_meter_reading),
    RELOCATION(R.drawable.ic_demenagement, R.string.menu_jedemenage),
    ENERGY_OFFERS(R.drawable.ic_dashboard_eclairage, R.string.menu_energy_offers),
    CONTACTS(R.drawable.ic_contact, R.string.menu_contacts),
    TARIFF_OPTION(R.drawable.ic_option_tarif, R.string.menu_tariff_option),
    LOGOUT(R.drawable.ic_deconnexion, R.string.common_disconnection);

    /**
     * Public and final, so callers may read iconRes directly or through getIcon; both give the
     * same id.
     */
    @DrawableRes
    public final int iconRes;
    @StringRes
    public final int textRes;

    /**
     * Runs once per constant when the enum class initializes; the annotations let lint flag ids of
     * the wrong resource type.
     */
    MenuItem(@DrawableRes int iconRes, @StringRes int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    @Override
    public int getIcon() {
        return iconRes;
    }

    @Override
    public int getText() {
        return textRes;
    }

}
