/*
 * Returns whether the Linky consumption block on the profile page is shown. The value comes from a
 * remote enabler fetched from the configuration repository on each call.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;

public final class GetIsDisplayBlockFollowLinkyConsoPageProfileUseCase {
    public final boolean isLinkyConsumptionBlockVisible() {
        return ToothpickUtils.getConfigurationRepository().getRemoteEnabler(new EnablerQuery.IsAffichageBlocSuiviConsoLinkyPageProfilActive())
                .isEnable();
    }
}
