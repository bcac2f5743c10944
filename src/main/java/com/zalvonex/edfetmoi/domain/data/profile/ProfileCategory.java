/*
 * Defines the profile sections, each with an icon for the completed state, an icon for the
 * unfinished state, a title string and a details string. The enum holds no completion state of its
 * own, so the caller chooses between completeIconRes and unfinishedIconRes. The texts and icons
 * can be read through the public final fields or the getters.
 */
package com.zalvonex.edfetmoi.domain.data.profile;

import com.zalvonex.edfetmoi.R;

/**
 * Categories of profile.
 */
public enum ProfileCategory {
    GENERAL(R.drawable.ic_profile_general_complete,
            R.drawable.ic_profile_general_unfinished,
            R.string.profile_infos_general,
            R.string.profile_infos_general_details),
    HOUSE(R.drawable.ic_profile_house_complete,
            R.drawable.ic_profile_house_unfinished,
            R.string.profile_my_home,
            R.string.profile_my_home_details),
    LIFESTYLE(R.drawable.ic_profile_lifestyle_complete,
            R.drawable.ic_profile_lifestyle_unfinished,
            R.string.profile_my_lifestyle,
            R.string.profile_my_lifestyle_details),
    EQUIPMENT(R.drawable.ic_profile_equipment_complete,
            R.drawable.ic_profile_equipment_unfinished,
            R.string.profile_my_equipments,
            R.string.profile_my_equipments_details),
    ELECTRIC_CAR(R.drawable.ic_profile_electric_car_complete,
            R.drawable.ic_profile_electric_car_unfinished,
            R.string.profile_my_electric_car,
            R.string.profile_my_electric_car_details),
    /**
     * IOT passes the same drawable twice, so its icon looks the same whether the section is
     * complete or unfinished.
     */
    IOT(R.drawable.ic_profile_iot,
            R.drawable.ic_profile_iot,
            R.string.profile_iot_button_text,
            R.string.profile_iot_details);

    public final int completeIconRes;
    public final int unfinishedIconRes;
    public final int titleRes;
    public final int detailsRes;

    /**
     * The constructor takes four ints in the order complete icon, unfinished icon, title, details;
     * a swap still compiles.
     */
    ProfileCategory(int completeIconRes, int unfinishedIconRes, int titleRes, int detailsRes) {
        this.completeIconRes = completeIconRes;
        this.unfinishedIconRes = unfinishedIconRes;
        this.titleRes = titleRes;
        this.detailsRes = detailsRes;
    }

    public int getCompleteIconRes() {
        return completeIconRes;
    }

    public int getUnfinishedIconRes() {
        return unfinishedIconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDetailsRes() {
        return detailsRes;
    }
}
