package com.zalvonex.edfetmoi.domain.usecase.address

import com.zalvonex.edfdata.repository.address.IAddressRepository
import com.zalvonex.edfetmoi.domain.data.address.CitiesFromZipCodeViewState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import io.reactivex.Single

/**
 * Looks up the cities of a zip code for the address edition screens: NoResult when none matches,
 * HasData otherwise; a failed lookup becomes Error, telling whether a connection was available.
 */
class GetCitiesFromZipCodeViewStateUseCase {

    /** Set by injection before use. */
    lateinit var addressRepository: IAddressRepository
    lateinit var isNetworkAvailableUseCase: IsNetworkAvailableUseCase

    fun execute(zipCode: String): Single<CitiesFromZipCodeViewState> =
        addressRepository.getCities(zipCode)
            .map<CitiesFromZipCodeViewState> { cities ->
                if (cities.isEmpty()) CitiesFromZipCodeViewState.NoResult else CitiesFromZipCodeViewState.HasData(cities)
            }
            .onErrorReturn { CitiesFromZipCodeViewState.Error(isNetworkAvailableUseCase.execute()) }
}
