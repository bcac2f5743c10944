package com.zalvonex.edfdata.repository.loadcurve.mapper

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * The Koin-built load curve mapper; the row ids come from the stateless id use case.
 */
class TransformRawLoadCurveToLoadCurveROUseCaseImpl :
    TransformRawLoadCurveToLoadCurveROUseCase(GetUniquePrimaryKeyIdUseCase())
