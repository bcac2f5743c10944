package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * [AddMissingDayToLoadCurveListIfNeededUseCase] as the Koin migration module builds it, without
 * arguments: the key generator holds no state, so it builds its own.
 */
class AddMissingDayToLoadCurveListIfNeededUseCaseImpl : AddMissingDayToLoadCurveListIfNeededUseCase() {

    init {
        getUniquePrimaryKeyIdUseCase = GetUniquePrimaryKeyIdUseCase()
    }
}
