/*
 * States of the energy donation screen: loading, error, expired session, or loaded data carrying
 * three strings.
 */
package com.zalvonex.edfetmoi.domain.data.energydonation

sealed class EnergyDonationViewState {
    object Loading : EnergyDonationViewState()
    object Error : EnergyDonationViewState()
    object SessionExpired : EnergyDonationViewState()
    data class Data(val url: String, val urlKey:String, val exitUrl: String) : EnergyDonationViewState()
}
