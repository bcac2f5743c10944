package com.zalvonex.edfetmoi.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The fragment's view model (see [obtainViewModel]) as the screens' Toothpick modules bind it to
 * their contract: by type parameter, by class, or with the fragment passed first.
 */
inline fun <reified T : ViewModel> Fragment.fragmentViewModel(): T = obtainViewModel(T::class.java)

@JvmName("fragmentViewModelOfFragmentReified")
inline fun <reified T : ViewModel> fragmentViewModel(fragment: Fragment): T =
    fragment.obtainViewModel(T::class.java)

fun <T : ViewModel> Fragment.fragmentViewModel(viewModelClass: Class<T>): T = obtainViewModel(viewModelClass)

@JvmName("fragmentViewModelOfFragment")
fun <T : ViewModel> fragmentViewModel(fragment: Fragment, viewModelClass: Class<T>): T =
    fragment.obtainViewModel(viewModelClass)
