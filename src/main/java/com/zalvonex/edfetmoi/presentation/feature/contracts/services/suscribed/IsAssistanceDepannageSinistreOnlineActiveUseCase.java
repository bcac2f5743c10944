/*
 * Holds an enabler repository that member injection sets after construction; no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import com.zalvonex.edfdata.repository.configuration.IEnablerRepository;

public final class IsAssistanceDepannageSinistreOnlineActiveUseCase {

	public IEnablerRepository repository;

}
