package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalvonex.edfetmoi.base.FragmentViewModelKt;
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other.DashboardBlocConsoViewModel;
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other.IDashboardBlocConsoContract;

/**
 * Base of the older consumption graph: it loads the contracts' consumption history through the
 * same view model as the dashboard's consumption block (DashboardBlocConsoBaseFragment), whose
 * states it then draws.
 */
public abstract class ConsoGraphBaseFragment extends Fragment {

    /** The mode the graph's dialogs go back to when closed (as ConsoEcran). */
    public static final int DEFAULT_MODE = 0;

    /** Set in onCreate. */
    protected IDashboardBlocConsoContract.ViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = FragmentViewModelKt.fragmentViewModel(this, DashboardBlocConsoViewModel.class);
    }
}
