package com.zalvonex.edfetmoi.domain.usecase.authentication.register;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;

/**
 * This class handles the hybrid registration enabler logic.
 */
public final class GetIsParcoursHybrideCreationEcUseCase {
    /**
     * Is the hybrid registration route enabled?
     *
     * @return true if the hybrid registration route is enabled
     */
    public final boolean isParcoursHybrideCreationEnabled() {
        // Reads the remote enabler on every call with no local caching. The getRemoteEnabler
        // result is dereferenced directly, so it must not be null.
        return ToothpickUtils.getConfigurationRepository().getRemoteEnabler(new EnablerQuery.IsParcoursHybridCreationEc()).isEnable();
    }
}
