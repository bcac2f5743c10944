package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

/** Navigation of the load curve screen; its pages open through the base navigator. */
class LoadCurveNavigator : BaseNavigator(), ILoadCurveContract.ViewNavigation
