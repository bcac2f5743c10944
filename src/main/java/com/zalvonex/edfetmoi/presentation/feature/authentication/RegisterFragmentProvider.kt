/*
 * Returns the given fragment so RegisterViewModelProvider stores its ViewModel there.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.fragment.app.Fragment

class RegisterFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
