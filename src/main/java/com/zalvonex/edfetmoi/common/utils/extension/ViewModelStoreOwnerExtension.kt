package com.zalvonex.edfetmoi.common.utils.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner of the view models a fragment shares with its activity's other screens (the
 * activity-wide view models, e.g. the flashlight's): the hosting activity.
 */
fun Fragment.asViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()
