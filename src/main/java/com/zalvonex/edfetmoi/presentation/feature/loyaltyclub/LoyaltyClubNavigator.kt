package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import androidx.fragment.app.FragmentActivity

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

/**
 * Both lateinit properties must be assigned before first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class LoyaltyClubNavigator : BaseNavigator(), ILoyaltyClubContract.ViewNavigation {

    lateinit var homeViewNavigation: IHomeViewContract.ViewNavigation
    override lateinit var activity: FragmentActivity

}
