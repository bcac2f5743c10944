/*
 * Exposes one shared navigator, built on BaseNavigator, through the static INSTANCE field.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ReleveNavigator extends BaseNavigator {

    public static final ReleveNavigator INSTANCE = new ReleveNavigator();

}
