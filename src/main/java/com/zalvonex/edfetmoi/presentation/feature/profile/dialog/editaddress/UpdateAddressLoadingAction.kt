/*
 * Publishes Loading to updateAddressLiveData when the update request is subscribed, and
 * EditAddressViewModel.updateAddress passes it to doOnSubscribe with the Disposable left unused.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState
import io.reactivex.disposables.Disposable

internal class UpdateAddressLoadingAction(private val viewModel: EditAddressViewModel) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.updateAddressLiveData.value = UpdateAddressViewState.Loading
    }
}
