/*
 * Profile cell that pairs a title with whether that preference is accepted.
 */
package com.zalvonex.edfetmoi.domain.data.profile

data class PreferencesProfileCell(
    val title: CharSequence,
    val isAccepted: Boolean,
) : ProfileCell()
