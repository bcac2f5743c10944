package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.tag

import android.content.res.Resources
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * The tag page of the "data unavailable" popup of an energy: the screen builds the page name from
 * the app's resources and the energy's [EnergyType.value].
 */
class BuildUnavailablePopinTagPageUseCase {

    val resources: Resources
        get() = ToothpickUtils.getResources()

    /** The energy whose data is unavailable, with its name in the tag. */
    enum class EnergyType(val value: String) {
        ELECTRICITY(Transco01.ELECTRICITE.key),
        GAS(Transco01.GAZ.key)
    }
}
