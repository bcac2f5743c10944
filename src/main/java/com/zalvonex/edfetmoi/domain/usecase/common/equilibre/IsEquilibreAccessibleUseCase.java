package com.zalvonex.edfetmoi.domain.usecase.common.equilibre;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;

public final class IsEquilibreAccessibleUseCase {

    /**
     * Checks that equilibre data are accessible by checking the enabler status
     *
     * @return True if equilibre data can be viewed
     */
    public final boolean isAccessible() {
        // The remote enabler is read on every call and nothing is cached here, so the result
        // follows the current configuration.
        return ToothpickUtils.getConfigurationDataStore().getRemoteEnabler(new EnablerQuery.IsInscriptionEquilibreActive())
                .isEnable();
    }
}
