/*
 * Maps a completion state to its arrow icon; COMPLETE and UNKNOWN share the grey arrow, so only
 * UNFINISHED looks different.
 */
package com.zalvonex.edfetmoi.domain.data.profile;

import com.zalvonex.edfetmoi.R;

/**
 * State of the profile category.
 */
public enum ProfileCategoryState {
    COMPLETE(R.drawable.ic_grey_arrow), UNFINISHED(R.drawable.ic_unfinished_arrow), UNKNOWN(R.drawable.ic_grey_arrow);

    public final int iconRes;

    ProfileCategoryState(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
