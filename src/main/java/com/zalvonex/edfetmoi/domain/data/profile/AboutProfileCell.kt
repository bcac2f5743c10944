/*
 * Profile cell that pairs a display title with an image resource identifier.
 */
package com.zalvonex.edfetmoi.domain.data.profile

data class AboutProfileCell(
    val title: CharSequence,
    val imageResId: Int,
) : ProfileCell()
