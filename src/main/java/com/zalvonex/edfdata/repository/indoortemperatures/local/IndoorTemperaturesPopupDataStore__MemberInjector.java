/*
 * Fills the popup data store's sharedPref field with the SharedPreferences bound under the name
 * "indoor_temperatures_popup" in the given scope.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.local;

import android.content.SharedPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class IndoorTemperaturesPopupDataStore__MemberInjector implements MemberInjector<IndoorTemperaturesPopupDataStore> {
  @Override
  public void inject(IndoorTemperaturesPopupDataStore indoorTemperaturesPopupDataStore, Scope scope) {
    // The lookup uses the name, so only a binding with this exact name matches.
    indoorTemperaturesPopupDataStore.sharedPref = scope.getInstance(android.content.SharedPreferences.class, "indoor_temperatures_popup");
  }
}
