package com.zalvonex.edfetmoi.domain.usecase.consumption

import android.content.res.Resources
import javax.inject.Inject

/**
 * Gives the consumption screen the resources whose display metrics size its tab layout
 * (GetConsumptionViewStateUseCase turns the screen width into a TabLayoutDeviceType).
 */
class GetTabLayoutDeviceTypeUseCase {

    @Inject
    lateinit var resources: Resources
}
