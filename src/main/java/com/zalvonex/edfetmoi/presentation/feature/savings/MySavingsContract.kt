package com.zalvonex.edfetmoi.presentation.feature.savings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.domain.data.savings.SavingsContentViewState

/** The "my savings" screen's view model and navigator, as its fragment's scope binds them. */
interface MySavingsContract {

    interface ViewModel {
        val viewState: LiveData<SavingsContentViewState>
    }

    interface ViewNavigator {
        /** Opens the good plans page. */
        fun openGoodPlans(activity: FragmentActivity)
    }
}
