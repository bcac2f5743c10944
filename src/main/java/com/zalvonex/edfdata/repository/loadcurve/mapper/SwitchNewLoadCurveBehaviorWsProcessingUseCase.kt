/*
 * Post-processes a list of daily load curves. When getIsNouvelleCdcActiveUseCase returns true, the
 * list goes through addMissingDayToLoadCurveListIfNeededUseCase with the begin date and contract
 * id. Otherwise the input list is returned as it is.
 */
package com.zalvonex.edfdata.repository.loadcurve.mapper

import com.zalvonex.edfdata.database.DailyLoadCurveRO
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddMissingDayToLoadCurveListIfNeededUseCase

class SwitchNewLoadCurveBehaviorWsProcessingUseCase {

    lateinit var getIsNouvelleCdcActiveUseCase: INewsFeedDomainContract.GetIsNouvelleCdcActiveUseCase
    lateinit var addMissingDayToLoadCurveListIfNeededUseCase: AddMissingDayToLoadCurveListIfNeededUseCase

    fun execute(
        loadCurves: List<DailyLoadCurveRO>,
        beginDate: String,
        accordContractId: String
    ): List<DailyLoadCurveRO> {
        var loadCurveToReturn = loadCurves
        // The second dependency is only used when the flag is true, so it is only accessed on that
        // path.
        if (getIsNouvelleCdcActiveUseCase.execute()) {
            loadCurveToReturn =
                    addMissingDayToLoadCurveListIfNeededUseCase.execute(
                        loadCurves,
                        beginDate,
                        accordContractId
                    )
        }

        return loadCurveToReturn
    }
}
