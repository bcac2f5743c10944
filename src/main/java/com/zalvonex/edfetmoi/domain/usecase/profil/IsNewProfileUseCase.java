/*
 * Reads the new-profile remote enabler from the configuration repository on each call and returns
 * whether it is enabled.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;

public final class IsNewProfileUseCase {
    public final boolean isNewProfileEnabled() {
        return ToothpickUtils.getConfigurationRepository().getRemoteEnabler(new EnablerQuery.IsNouveauProfilActive()).isEnable();

    }

}
