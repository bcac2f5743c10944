package com.zalvonex.edfetmoi.domain.data.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One page of the news feed onboarding: its title, its description (a format whose arguments are
 * the string resources [descriptionArgs]), an optional info line and an optional illustration.
 */
data class OnBoardingSlide(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    val descriptionArgs: List<Int>? = null,
    @StringRes val infoResId: Int? = null,
    @DrawableRes val imageResId: Int? = null,
)
