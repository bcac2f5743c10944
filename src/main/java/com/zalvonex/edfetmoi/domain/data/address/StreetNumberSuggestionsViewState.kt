/*
 * Sealed states for street-number suggestions, shaped like the city lookup: loading, no result, an
 * error with a connectivity flag, or a list of StreetEntity.
 */
package com.zalvonex.edfetmoi.domain.data.address

import com.zalvonex.edfdata.repository.address.model.StreetEntity

sealed class StreetNumberSuggestionsViewState {
    object Loading : StreetNumberSuggestionsViewState()
    object NoResult : StreetNumberSuggestionsViewState()
    data class HasData(val suggestions: List<StreetEntity>) : StreetNumberSuggestionsViewState()
    data class Error(val isConnectionAvailable: Boolean) : StreetNumberSuggestionsViewState()
}
