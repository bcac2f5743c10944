/*
 * Extends BaseNavigator as an IMistralConsentContract.ViewNavigation implementation and holds a
 * FragmentActivity that its member injector fills after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class MistralConsentNavigator extends BaseNavigator implements IMistralConsentContract.ViewNavigation {
   public FragmentActivity activity;
}
