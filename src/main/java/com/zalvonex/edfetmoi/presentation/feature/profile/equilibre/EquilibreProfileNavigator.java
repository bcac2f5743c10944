/*
 * Navigator that meets the view-navigation contract using only behaviour inherited from
 * BaseNavigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class EquilibreProfileNavigator extends BaseNavigator implements IEquilibreProfileContract.ViewNavigation {
}
