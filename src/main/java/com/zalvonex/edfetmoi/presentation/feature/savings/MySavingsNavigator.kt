package com.zalvonex.edfetmoi.presentation.feature.savings

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.domain.usecase.savings.GetCpBonsPlansUriUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Opens the pages of the "my savings" screen. */
class MySavingsNavigator : BaseNavigator(), MySavingsContract.ViewNavigator, KoinComponent {

    /** Resolved by Koin on first use. */
    private val cpBonsPlansUriUseCase: GetCpBonsPlansUriUseCase by inject()

    override fun openGoodPlans(activity: FragmentActivity) {
        BaseNavigator.openUri(cpBonsPlansUriUseCase(), activity, null)
    }
}
