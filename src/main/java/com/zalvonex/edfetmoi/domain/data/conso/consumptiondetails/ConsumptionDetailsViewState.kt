/*
 * Models the consumption details screen as a sealed set of states: loading, expired session,
 * error, or content built from budget, chart, detail, filter and date data. Because the set is
 * sealed, a when over it can be exhaustive.
 */
package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails

import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.PeriodicFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.UnityFilterType
import org.joda.time.LocalDate

internal sealed class ConsumptionDetailsViewState {

    /**
     * A private constructor plus one companion instance make each stateless case a single shared
     * object, so identity checks hold.
     */
    internal class Loading private constructor() : ConsumptionDetailsViewState() {
        internal companion object {
            internal val loadingState = Loading()
        }
    }

    internal class SessionExpired private constructor() : ConsumptionDetailsViewState() {
        internal companion object {
            internal val sessionExpiredState = SessionExpired()
        }
    }

    internal class Error private constructor() : ConsumptionDetailsViewState() {
        internal companion object {
            internal val errorState = Error()
        }
    }

    /**
     * Only this state carries data, and nothing here checks that selectedDate appears in dates.
     */
    internal data class Content(
        val annualBudgetEntity: AnnualBudgetEntity,
        val consumptionChartEntity: ConsumptionChartEntity,
        val consumptionDetailEntity: ConsumptionDetailEntity,

        val unity: UnityFilterType,
        val periodicFilterType: PeriodicFilterType,
        val dates: List<ConsumptionDateEntity>,
        val selectedDate: LocalDate,
    ) : ConsumptionDetailsViewState()
}
