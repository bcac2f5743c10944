/*
 * Gives drawer fragments a view model, which is looked up once the activity exists.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPrivate

abstract class NavigationDrawerBaseFragment : FirstLevelFragmentPrivate() {

    lateinit var viewModel: INavigationDrawerContract.ViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same NavigationDrawerViewModel instance survives
        // configuration changes; viewModel stays uninitialized and throws if read before this
        // point.
        val viewModel = ViewModelProvider(this).get(NavigationDrawerViewModel::class.java)
        this.viewModel = viewModel
    }
}
