/*
 * Keeps the EnablerConfigurationRepository passed to its constructor in a public final field. The
 * class defines no method of its own.
 */
package com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol;

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository;

public final class IsEquipmentsControlVisibleUseCase {

    public final EnablerConfigurationRepository enablerConfigurationRepository;

    public IsEquipmentsControlVisibleUseCase(EnablerConfigurationRepository enablerConfigurationRepository) {
        this.enablerConfigurationRepository = enablerConfigurationRepository;
    }

}
