package com.zalvonex.edfetmoi.domain.usecase.address

import com.zalvonex.edfdata.repository.address.IAddressRepository
import com.zalvonex.edfetmoi.domain.data.address.StreetNumberSuggestionsViewState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import io.reactivex.Single

/**
 * Looks up the streets (with their numbers) matching the typed text in the chosen city (its
 * locality code): NoResult when none matches, HasData otherwise; a failed lookup becomes Error,
 * telling whether a connection was available.
 */
class GetStreetNumberSuggestionViewStateUseCase {

    /** Set by injection before use. */
    lateinit var addressRepository: IAddressRepository
    lateinit var isNetworkAvailableUseCase: IsNetworkAvailableUseCase

    fun execute(cityCode: String, street: String): Single<StreetNumberSuggestionsViewState> =
        addressRepository.getStreetWithNumber(cityCode, street)
            .map<StreetNumberSuggestionsViewState> { streets ->
                if (streets.isEmpty()) StreetNumberSuggestionsViewState.NoResult else StreetNumberSuggestionsViewState.HasData(streets)
            }
            .onErrorReturn { StreetNumberSuggestionsViewState.Error(isNetworkAvailableUseCase.execute()) }
}
