/*
 * Sealed states for address normalization, with no empty-result case but a separate
 * invalid-complement state, and success carrying a single StreetEntity.
 */
package com.zalvonex.edfetmoi.domain.data.address

import com.zalvonex.edfdata.repository.address.model.StreetEntity

sealed class NormalizeAddressViewState{

    object Loading : NormalizeAddressViewState()
    object ComplementFieldNotValid : NormalizeAddressViewState()
    data class Error(val isConnectionAvailable: Boolean) : NormalizeAddressViewState()
    data class HasData(val address: StreetEntity) : NormalizeAddressViewState()
}
