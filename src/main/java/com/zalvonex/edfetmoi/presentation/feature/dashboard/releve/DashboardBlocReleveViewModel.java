/*
 * Declares a final view model that adds no members to KoinBaseViewModel.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.releve;

import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel;

public final class DashboardBlocReleveViewModel extends KoinBaseViewModel {
}
