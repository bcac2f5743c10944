package com.zalvonex.edfetmoi.domain.usecase.ejptempo

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * Gives the screen the URL repository from which it reads the address of the Tempo option description page.
 */
class TempoDescriptionUseCase(val urlRepository: UrlRepository)
