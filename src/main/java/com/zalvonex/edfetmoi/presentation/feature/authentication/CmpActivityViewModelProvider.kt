/*
 * Resolves CmpActivityViewModel through Koin into the fragment's own ViewModelStore, which
 * FragmentSelfProvider supplies, so the ViewModel lasts only as long as this fragment and is not
 * shared with the activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.fragment.app.Fragment

import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.CmpActivityViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class CmpActivityViewModelProvider(
    val fragment: Fragment,
    val provider: FragmentSelfProvider,
) : () -> CmpActivityViewModel {
    override operator fun invoke(): CmpActivityViewModel {
        // Reading viewModelStore on a fragment that is not attached throws IllegalStateException.
        return resolveViewModel(
            vmClass = CmpActivityViewModel::class,
            viewModelStore = provider().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope()
        )
    }
}
