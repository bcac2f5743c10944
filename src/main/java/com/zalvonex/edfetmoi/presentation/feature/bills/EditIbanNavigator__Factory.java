/*
 * Creates an edit-IBAN navigator for Toothpick with its no-argument constructor. No member
 * injector runs, and nothing is read from the scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class EditIbanNavigator__Factory implements Factory<EditIbanNavigator> {

  @Override public EditIbanNavigator createInstance(Scope scope) {
    EditIbanNavigator editIbanNavigator = new EditIbanNavigator();
    return editIbanNavigator;
  }

  /**
   * The scope is returned as is, although createInstance never reads from it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * No singleton or scope flag is set, so each request yields a new navigator.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
