/*
 * Wraps each received TelefactKey in TelefactKeyState.ReceivedTelefactKey and posts it to the view
 * model's telefactKeyState, which TelefactKeyErrorHandler also writes on failure.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.data.model.edf.TelefactKey
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState

class TelefactKeyReceiver(private val viewModel: NewsFeedViewModel) : (TelefactKey) -> Unit {

    override fun invoke(telefactKey: TelefactKey) {
        viewModel.telefactKeyState.postValue(TelefactKeyState.ReceivedTelefactKey(telefactKey))
    }
}
