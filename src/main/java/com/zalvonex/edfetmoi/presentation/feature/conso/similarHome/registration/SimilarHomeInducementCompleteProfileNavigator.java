/*
 * Joins BaseNavigator with the profile-completion ViewNavigation contract and adds no members of
 * its own.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class SimilarHomeInducementCompleteProfileNavigator extends BaseNavigator implements ISimilarHomeInducementCompleteProfileContract.ViewNavigation {
}
