/*
 * Resolves RegisterViewModel through Koin into the ViewModelStore of the fragment from
 * RegisterFragmentProvider, so the ViewModel is tied to that fragment rather than its activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.fragment.app.Fragment

import com.zalvonex.edfetmoi.presentation.feature.authentication.register.RegisterViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class RegisterViewModelProvider(
    val fragment: Fragment,
    val provider: RegisterFragmentProvider,
) : () -> RegisterViewModel {
    override operator fun invoke(): RegisterViewModel {
        // The creation extras and the Koin scope come from the fragment; reading viewModelStore on
        // a fragment that is not attached throws IllegalStateException.
        return resolveViewModel(
            vmClass = RegisterViewModel::class,
            viewModelStore = provider().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope()
        )
    }
}
