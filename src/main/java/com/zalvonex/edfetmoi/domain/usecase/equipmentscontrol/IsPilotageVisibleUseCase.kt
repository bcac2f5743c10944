/*
 * Pilotage shows only when the session's default trade agreement flag and the remote enabler
 * switch are both true.
 */
package com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.data.cache.session.Session

class IsPilotageVisibleUseCase(private val enablerRepository: EnablerConfigurationRepository) {

    fun isPilotageVisible(): Boolean {
        // A missing agreement or flag counts as false and skips the enabler lookup.
        return Session.defaultTradeAgreement?.accordCoSouscritEquilibre == true
                && enablerRepository.getRemoteEnabler(EnablerQuery.IsPilotageEquipementsActive()).isEnable
    }
}
