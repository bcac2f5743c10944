/*
 * Resolves AuthenticationViewModel through Koin into the activity's ViewModelStore, which
 * FragmentActivityProvider supplies, so it is shared by everything using that activity's store.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class AuthenticationViewModelProvider(
    val fragment: Fragment,
    val provider: FragmentActivityProvider,
) : () -> AuthenticationViewModel {
    override operator fun invoke(): AuthenticationViewModel {
        // Only the store comes from the activity; the creation extras and the Koin scope still
        // come from the fragment.
        return resolveViewModel(
            vmClass = AuthenticationViewModel::class,
            viewModelStore = provider().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope()
        )
    }
}
