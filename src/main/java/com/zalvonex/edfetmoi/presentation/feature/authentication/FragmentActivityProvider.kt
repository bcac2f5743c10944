/*
 * Supplies the fragment's host activity on demand; AuthenticationViewModelProvider uses it as the
 * ViewModelStore owner.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(val fragment: Fragment) : () -> FragmentActivity {
    override operator fun invoke(): FragmentActivity {
        // Throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity()
    }
}
