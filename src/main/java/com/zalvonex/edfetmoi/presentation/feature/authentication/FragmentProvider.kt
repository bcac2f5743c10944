package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so its own view model store is used.
     */
    override fun invoke(): Fragment = fragment
}
