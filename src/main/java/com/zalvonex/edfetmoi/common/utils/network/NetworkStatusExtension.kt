package com.zalvonex.edfetmoi.common.utils.network

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase

/**
 * While the owner is active, tells the user on this view when the network goes away (a message
 * that stays until it comes back).
 */
fun View.observeNetworkStatus(lifecycleOwner: LifecycleOwner) {
    var snackbar: Snackbar? = null
    IsNetworkAvailableUseCase.networkAvailability.observe(lifecycleOwner) { isAvailable ->
        if (isAvailable == false) {
            if (snackbar == null) {
                snackbar = Snackbar.make(this, R.string.network_unavailable, Snackbar.LENGTH_INDEFINITE).also { it.show() }
            }
        } else {
            snackbar?.dismiss()
            snackbar = null
        }
    }
}
