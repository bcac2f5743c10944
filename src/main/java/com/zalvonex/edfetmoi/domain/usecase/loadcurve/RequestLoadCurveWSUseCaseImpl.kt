package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.repository.loadcurve.LoadCurveRepository

/**
 * [RequestLoadCurveWSUseCase] as the Koin start-up module builds it.
 */
class RequestLoadCurveWSUseCaseImpl(loadCurveRepository: LoadCurveRepository) : RequestLoadCurveWSUseCase() {
    init {
        this.loadCurveRepository = loadCurveRepository
    }
}
