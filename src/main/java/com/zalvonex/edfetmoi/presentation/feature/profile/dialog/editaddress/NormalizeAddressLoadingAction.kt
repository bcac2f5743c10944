/*
 * Sets normalizeAddressLiveData to Loading whenever it is invoked, ignoring the Disposable it
 * receives, and it is shaped to serve as an RxJava doOnSubscribe callback.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import com.zalvonex.edfetmoi.domain.data.address.NormalizeAddressViewState
import io.reactivex.disposables.Disposable

internal class NormalizeAddressLoadingAction(private val viewModel: EditAddressViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.normalizeAddressLiveData.value = NormalizeAddressViewState.Loading
    }
}
