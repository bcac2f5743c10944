/*
 * Adds no members of its own and simply joins BaseNavigator with the ViewNavigation contract.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class SimilarHomeNavigator extends BaseNavigator implements ISimilarHomeContract.ViewNavigation {
}
