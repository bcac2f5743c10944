package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zalvonex.edfetmoi.presentation.feature.authentication.synchronize.SynchronizeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the SynchronizeViewModel through Koin from the owner's view model store,
 * the fragment's default creation extras and its Koin scope.
 */
@OptIn(KoinInternalApi::class)
private class SynchronizeViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: () -> ViewModelStoreOwner,
) : () -> SynchronizeViewModel {
    /**
     * The store is read from ownerProvider on each call, while the creation extras and Koin scope
     * always come from the fragment, even when ownerProvider returns a different owner.
     */
    override fun invoke(): SynchronizeViewModel =
        resolveViewModel(
            SynchronizeViewModel::class,
            ownerProvider().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope()
        )
}
