package com.zalvonex.edfetmoi.presentation.common.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The activity's view model of the given class, created on first request with the Application
 * (the view models take it as their only constructor argument) and kept while the activity lives.
 */
fun <T : ViewModel> FragmentActivity.obtainViewModel(viewModelClass: Class<T>): T =
    ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[viewModelClass]
