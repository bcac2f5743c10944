/*
 * State of the about screen: either an error or the list of about cells.
 */
package com.zalvonex.edfetmoi.domain.data.profile

sealed class ProfileAboutViewState {
    object Error : ProfileAboutViewState()
    data class HasAboutCellProfile(val cells: List<AboutProfileCell>) : ProfileAboutViewState()
}
