/*
 * Returns the fragment itself so CmpActivityViewModelProvider keeps its ViewModel in the
 * fragment's store.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.fragment.app.Fragment

class FragmentSelfProvider(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
