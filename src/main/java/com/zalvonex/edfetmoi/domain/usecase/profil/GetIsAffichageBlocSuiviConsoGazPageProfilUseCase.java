/*
 * Reads the remote enabler for the profile page gas consumption block from the configuration
 * repository on each call and returns its flag, caching nothing.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;

public final class GetIsAffichageBlocSuiviConsoGazPageProfilUseCase {
    public final boolean isGasConsumptionBlockVisible() {
        return ToothpickUtils.getConfigurationRepository().getRemoteEnabler(new EnablerQuery.IsAffichageBlocSuiviConsoGazPageProfil()).isEnable();
    }
}
