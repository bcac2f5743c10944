package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.repository.loadcurve.LoadCurveRepository
import io.reactivex.Completable
import java.util.Date

/**
 * Asks the load curve of a trade agreement between two days from the network and stores it
 * (LoadCurveRepository). The repository is set by the DI definition.
 */
open class RequestLoadCurveWSUseCase {

    lateinit var loadCurveRepository: LoadCurveRepository

    fun execute(beginDate: Date, endDate: Date, accordContractId: String): Completable =
        loadCurveRepository.requestLoadCurve(beginDate, endDate, accordContractId)
}
