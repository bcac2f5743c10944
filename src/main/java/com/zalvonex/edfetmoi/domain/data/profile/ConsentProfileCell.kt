/*
 * Profile cell with a title, a drawable icon and an optional consent status.
 */
package com.zalvonex.edfetmoi.domain.data.profile

import androidx.annotation.DrawableRes

data class ConsentProfileCell(
    val title: CharSequence,
    @DrawableRes val imageResId: Int,
    val status: ProfileConsentState?,
) : ProfileCell()
