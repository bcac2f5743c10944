package com.zalvonex.edfetmoi.domain.usecase.releve.ws

import com.zalvonex.edfdata.repository.indexes.GasIndexesRepository

/**
 * Gives the screens the gas indexes repository, whose observer they call with the period.
 */
class GetGasIndexesUseCase(val gasIndexesRepository: GasIndexesRepository)
