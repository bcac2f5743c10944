/*
 * Reports the state of one remote on/off switch, read through the configuration repository exposed
 * by ToothpickUtils.INSTANCE.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.similarhome;

public final class GetIsSimilarHomeSuspendedOmActivatedUseCase {

    /** Whether the remote settings switch this similar-homes suspension on. */
    public boolean isActivated() {
        // The repository is looked up on every call rather than held in a field.
        return com.zalvonex.edfetmoi.common.utils.ToothpickUtils.INSTANCE.getConfigurationRepository()
            .getRemoteEnabler(new com.zalvonex.edfdata.repository.configuration.model.EnablerQuery.IsFoyersSimilairesSuspenduOmActive()).isEnable();
    }
}
