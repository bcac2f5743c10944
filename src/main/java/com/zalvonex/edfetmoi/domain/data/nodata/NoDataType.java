/*
 * Bundles the icon, title, description, button label and accent colour for each kind of empty-data
 * page, so one constant sets up a whole page through its five resource fields or getters.
 */
package com.zalvonex.edfetmoi.domain.data.nodata;

import com.zalvonex.edfetmoi.R;

/**
 * Types of no data pages.
 */
public enum NoDataType {

    /**
     * Passes -1 where the other constants pass a drawable, so anything reading iconRes for this
     * page gets -1 rather than a drawable reference.
     */
    NO_RECORDED_DATA(-1,
            R.string.newsfeed_no_data_loading_title,
            R.string.newsfeed_no_data_loading_description,
            R.string.newsfeed_no_data_loading_button,
            R.color.science_blue),

    NO_DATA_WRITE_EDF(R.drawable.ic_error_500_503,
            R.string.newsfeed_no_data_error_title,
            R.string.newsfeed_no_data_error_description,
            R.string.newsfeed_no_data_error_button,
            R.color.orange),

    NO_DATA_BACK(R.drawable.ic_error_500_503,
            R.string.newsfeed_no_data_error_title,
            R.string.newsfeed_no_data_error_secondary_description,
            R.string.common_go_back,
            R.color.science_blue),

    /**
     * Combines the loading title and button of NO_RECORDED_DATA with the secondary error
     * description and error icon that NO_DATA_BACK uses.
     */
    NO_DATA_DEMO(R.drawable.ic_error_500_503,
            R.string.newsfeed_no_data_loading_title,
            R.string.newsfeed_no_data_error_secondary_description,
            R.string.newsfeed_no_data_loading_button,
            R.color.science_blue);

    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;
    public final int buttonRes;
    public final int colorRes;

    /**
     * All five arguments are int resource ids, taken in the order icon, title, description,
     * button, colour; a swap still compiles.
     */
    NoDataType(int iconRes, int titleRes, int descriptionRes, int buttonRes, int colorRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.buttonRes = buttonRes;
        this.colorRes = colorRes;
    }


    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public int getButtonRes() {
        return buttonRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}
