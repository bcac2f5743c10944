/*
 * Exposes one shared navigator instance that takes all its behaviour from BaseNavigator and adds
 * nothing of its own.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ConsoEquilibreNavigator extends BaseNavigator {

    public static final ConsoEquilibreNavigator INSTANCE = new ConsoEquilibreNavigator();
}
