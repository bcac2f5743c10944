package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel

/**
 * Holds no value at first, so observers receive nothing until a state is posted.
 */
class DashboardBlocConsoViewModel(app: Application) : BaseViewModel(app) {

    val state = MutableLiveData<DashboardBlocConsoState>()

}
