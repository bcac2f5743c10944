/*
 * Resource identifiers for one profile category's icon, title, description and button text.
 */
package com.zalvonex.edfetmoi.domain.data.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Only the extra accessibility title may be null.
 */
data class ProfileCategoryData(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val buttonResId: Int,
    @StringRes val additionalTitleAccessibility: Int?,
)
