/*
 * Wraps a received TelefactKey in ReceivedTelefactKey and posts it to the view model's
 * telefactKeyState.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfetmoi.data.model.edf.TelefactKey
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState

internal class TelefactKeySuccessHandler(private val viewModel: MyPaymentsViewModel) : (TelefactKey) -> Unit {
    override fun invoke(telefactKey: TelefactKey) {
        viewModel.telefactKeyState.postValue(TelefactKeyState.ReceivedTelefactKey(telefactKey))
    }
}
