package com.zalvonex.edfetmoi.domain.data.address

import androidx.annotation.StringRes

/** State of the postal address update. Error holds the title and the text of the popup. */
sealed class UpdateAddressViewState {
    object Loading : UpdateAddressViewState()
    object Succeed : UpdateAddressViewState()
    object SessionExpired : UpdateAddressViewState()
    data class Error(@StringRes val code: Int, @StringRes val message: Int) : UpdateAddressViewState()
}
