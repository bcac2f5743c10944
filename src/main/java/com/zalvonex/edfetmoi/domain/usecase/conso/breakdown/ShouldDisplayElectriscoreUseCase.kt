/*
 * Decides whether the Electriscore view is shown by combining facts from the caller with a remote
 * enabler flag and a configured URL.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils

class ShouldDisplayElectriscoreUseCase {
    fun shouldDisplay(contractsEnabled: Boolean, monthlyElecConsumptionsCount: Int): Boolean {
        // All four conditions must hold, and && stops at the first false one. The enabler and the
        // URL are read only when contracts are enabled and the count is above 1, so a count of 1
        // gives false.
        return contractsEnabled && monthlyElecConsumptionsCount > 1 && EnablerQuery.IsElectriscoreActive().let { ToothpickUtils.getConfigurationRepository().getRemoteEnabler(it).isEnable } && EDFWebServicesURLSUtils.getUrlElectriscore().let { it.count() > 0 }
    }
}
