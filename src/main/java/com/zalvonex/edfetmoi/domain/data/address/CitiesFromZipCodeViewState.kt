/*
 * Sealed set of UI states for looking up cities by zip code: loading, no result, an error carrying
 * a connectivity flag, or a list of cities.
 */
package com.zalvonex.edfetmoi.domain.data.address

import com.zalvonex.edfdata.repository.address.model.CityEntity

sealed class CitiesFromZipCodeViewState {
    object Loading : CitiesFromZipCodeViewState()
    object NoResult : CitiesFromZipCodeViewState()
    data class Error(val isConnectionAvailable: Boolean) : CitiesFromZipCodeViewState()
    data class HasData(val cities: List<CityEntity>) : CitiesFromZipCodeViewState()
}
