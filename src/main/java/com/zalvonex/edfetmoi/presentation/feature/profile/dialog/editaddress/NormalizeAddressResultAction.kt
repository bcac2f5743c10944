/*
 * Copies each normalization view state it receives into the view model's normalizeAddressLiveData,
 * so the dialog's observers see every result unchanged.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import com.zalvonex.edfetmoi.domain.data.address.NormalizeAddressViewState

internal class NormalizeAddressResultAction(private val viewModel: EditAddressViewModel) : (NormalizeAddressViewState) -> Unit {
    override fun invoke(normalizeAddressState: NormalizeAddressViewState) {
        viewModel.normalizeAddressLiveData.value = normalizeAddressState
    }
}
