package com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp

import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository

/**
 * Gives the screen the remote configuration from which it reads the latest time of day at which
 * the next EJP day is announced.
 */
class GetEjpMaxTimeUseCase(val repository: ConfigRepository)
