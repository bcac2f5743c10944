package com.zalvonex.edfdata.repository.indoortemperatures.mapper

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * The Koin-built daily indoor temperatures mapper; row keys come from the stateless id use case.
 */
class TransformRawToDailyIndoorTemperaturesROUseCaseImpl :
    TransformRawToDailyIndoorTemperaturesROUseCase(GetUniquePrimaryKeyIdUseCase())
