/*
 * Extends BaseNavigator without adding behaviour and exposes one shared instance through a public
 * constant.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ConsumeBetterNavigator extends BaseNavigator {
    //region Attribute
    public static final ConsumeBetterNavigator instance = new ConsumeBetterNavigator();
    //endregion
}
