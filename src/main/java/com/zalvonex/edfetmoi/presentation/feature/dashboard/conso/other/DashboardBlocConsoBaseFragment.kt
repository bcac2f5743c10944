/*
 * Base for the dashboard consumption fragments: it supplies the shared graph layout and, in
 * onCreate, a fragment-scoped view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other

import android.os.Bundle
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.fragmentViewModel
import com.zalvonex.edfetmoi.presentation.common.base.BaseFragment

abstract class DashboardBlocConsoBaseFragment : BaseFragment() {

    /**
     * Set only in onCreate, so subclasses may read it only after super.onCreate has run.
     */
    protected lateinit var viewModel: IDashboardBlocConsoContract.ViewModel

    override val layoutId: Int
        get() = R.layout.fragment_dash_board_graph

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = fragmentViewModel(DashboardBlocConsoViewModel::class.java)
    }
}
