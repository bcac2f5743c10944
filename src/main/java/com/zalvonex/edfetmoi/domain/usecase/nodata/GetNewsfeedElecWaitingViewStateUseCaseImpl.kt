/*
 * Reads the acceptance date of the first accepted Linky daily consent and picks a waiting state
 * from the whole months since then, returned only as an error.
 */
package com.zalvonex.edfetmoi.domain.usecase.nodata

import com.zalvonex.edfdata.exception.DailyConsumptionsDataConsentException
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.nodata.DailyConsumptionsDataViewState
import com.zalvonex.edfetmoi.domain.data.nodata.NoDataType
import io.reactivex.Completable

class GetNewsfeedElecWaitingViewStateUseCaseImpl(
    private val getElapsedMonthWithConsentDateUseCase: GetElapsedMonthWithConsentDateUseCase
) : GetNewsfeedElecWaitingViewStateUseCase {

    override fun execute(consents: List<ConsentEntity>): Completable {
        // Only the first match counts, even if a later one in the list is newer; no match or no
        // date means 0 months.
        val consentDate = consents.firstOrNull { it.type == ConsentType.LINKY_DAILY && it.value == ConsentValue.YES }?.lastAcceptanceConsentDate
        // The first data take up to a month to come; past that the customer is told to write.
        val viewState = if (getElapsedMonthWithConsentDateUseCase.execute(consentDate) < 1) {
            DailyConsumptionsDataViewState.InitialWait
        } else {
            // Reached from one whole month on: a consent accepted 40 days ago gives 1.
            DailyConsumptionsDataViewState.ExtendedWait(NoDataType.NO_DATA_WRITE_EDF)
        }
        return Completable.error(DailyConsumptionsDataConsentException(viewState))
    }
}
