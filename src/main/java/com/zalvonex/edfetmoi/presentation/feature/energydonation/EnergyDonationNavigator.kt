package com.zalvonex.edfetmoi.presentation.feature.energydonation

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

/**
 * Adds nothing to BaseNavigator: the energy-donation screen navigates through its web view only.
 */
class EnergyDonationNavigator : BaseNavigator(), IEnergyDonationContract.ViewNavigator
