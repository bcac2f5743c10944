package com.zalvonex.edfetmoi.domain.data.nodata

/**
 * Why the newsfeed has no daily consumptions to show; carried by
 * DailyConsumptionsDataConsentException.
 */
sealed class DailyConsumptionsDataViewState {

    data class Error(val errorMsg: String?) : DailyConsumptionsDataViewState()

    /** Within the first month after the consent: the data are still on their way. */
    object InitialWait : DailyConsumptionsDataViewState()

    /** Still nothing a month or more after the consent: the no-data screen of this type. */
    data class ExtendedWait(val value: NoDataType) : DailyConsumptionsDataViewState()

    object OnBoarding : DailyConsumptionsDataViewState()
}
