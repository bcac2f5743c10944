package com.zalvonex.edfetmoi.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The fragment's view model of the given class (see [obtainViewModel]), in the two forms the
 * screens call it: on the fragment, or with the fragment passed first.
 */
fun <T : ViewModel> Fragment.viewModelOf(viewModelClass: Class<T>): T = obtainViewModel(viewModelClass)

@JvmName("viewModelOfFragment")
fun <T : ViewModel> viewModelOf(fragment: Fragment, viewModelClass: Class<T>): T =
    fragment.obtainViewModel(viewModelClass)
