package com.zalvonex.edfetmoi.domain.data.bills.mypayments

import androidx.annotation.StringRes

/**
 * State of the bank details (IBAN) form: loading, saved, one of the field checks that failed
 * (account owner, IBAN or both; invalid length or content), or an error of the save request.
 */
sealed class IbanViewState {
    object Loading : IbanViewState()
    object Successful : IbanViewState()
    object SessionExpired : IbanViewState()
    object ConnectionUnavailable : IbanViewState()
    object OwnerFieldInvalidLength : IbanViewState()
    object OwnerFieldInvalidContent : IbanViewState()
    object IbanFieldInvalidLength : IbanViewState()
    object IbanFieldInvalidContent : IbanViewState()
    object OwnerAndIbanFieldInvalidLength : IbanViewState()
    object OwnerAndIbanFieldInvalidContent : IbanViewState()

    /** The save failed: the text and the title of the popup. */
    data class Error(@StringRes val messageRes: Int, @StringRes val titleRes: Int) : IbanViewState()
}
