/*
 * Sets the fragment's navigator field to the instance the scope supplies for
 * IEditConsentBiEnergyContract$ViewNavigation, its only injected field.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.bienergy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditConsentBiEnergyFragment__MemberInjector implements MemberInjector<EditConsentBiEnergyFragment> {
  @Override public void inject(EditConsentBiEnergyFragment target, Scope scope) {
    target.navigator = scope.getInstance(IEditConsentBiEnergyContract$ViewNavigation.class);
  }
}
