package com.zalvonex.edfetmoi.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The fragment's view model of the given class (see [obtainViewModel]), under the name the
 * Toothpick screens use when they bind their contract's view model: on the fragment, or with the
 * fragment passed first.
 */
fun <T : ViewModel> Fragment.getViewModel(viewModelClass: Class<T>): T = obtainViewModel(viewModelClass)

@JvmName("getViewModelOfFragment")
fun <T : ViewModel> getViewModel(viewModelStoreOwner: Fragment, viewModelClass: Class<T>): T =
    viewModelStoreOwner.obtainViewModel(viewModelClass)

/** [getViewModel] under the name the loyalty club tile uses. */
fun <T : ViewModel> Fragment.provideViewModel(viewModelClass: Class<T>): T = obtainViewModel(viewModelClass)

/** [provideViewModel] with the fragment passed first, as the consumption-details screen calls it. */
@JvmName("provideViewModelOfFragment")
fun <T : ViewModel> provideViewModel(viewModelStoreOwner: Fragment, viewModelClass: Class<T>): T =
    viewModelStoreOwner.obtainViewModel(viewModelClass)
