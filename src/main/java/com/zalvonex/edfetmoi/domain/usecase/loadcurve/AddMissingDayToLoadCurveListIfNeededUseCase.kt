package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.database.DailyLoadCurveRO
import com.zalvonex.edfetmoi.common.utils.extension.parseLocalDate
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import io.realm.RealmList

/**
 * The web service leaves out the requested first day when it has no load curve for it. This adds
 * that day as an empty curve (no totals, no consumptions), so the day is known as fetched.
 */
open class AddMissingDayToLoadCurveListIfNeededUseCase {

    lateinit var getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase

    /**
     * [beginDate] is the first requested day ("yyyy-MM-dd"). The list is returned unchanged when
     * the date does not parse or when a curve of that day is already there; otherwise the empty
     * day comes first.
     */
    open fun execute(
        loadCurves: List<DailyLoadCurveRO>,
        beginDate: String,
        accordContractId: String
    ): List<DailyLoadCurveRO> {
        val missingDay = beginDate.parseLocalDate(DATE_FORMAT) ?: return loadCurves
        if (loadCurves.any { curve -> curve.day?.toLocalDate() == missingDay }) {
            return loadCurves
        }
        val day = missingDay.toDate()
        val emptyDay = DailyLoadCurveRO().apply {
            identifier = getUniquePrimaryKeyIdUseCase.getUniquePrimaryKeyId(accordContractId, day)
            this.accordContractId = accordContractId
            this.day = day
            consumptions = RealmList()
        }
        return listOf(emptyDay) + loadCurves
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
