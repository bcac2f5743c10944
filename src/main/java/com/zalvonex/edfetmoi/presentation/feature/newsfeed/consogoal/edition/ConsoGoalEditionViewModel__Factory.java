/*
 * Builds a ConsoGoalEditionViewModel by resolving the Application from the scope, passing it to
 * the constructor, and then running the member injector, which sets the view model's three
 * use-case fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalEditionViewModel__Factory implements Factory<ConsoGoalEditionViewModel> {
  private MemberInjector<ConsoGoalEditionViewModel> memberInjector = new ConsoGoalEditionViewModel__MemberInjector();

  @Override public ConsoGoalEditionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Constructor arguments come first since they are needed to create the object; field injection
    // can only follow on the built instance.
    Application application = targetScope.getInstance(Application.class);
    ConsoGoalEditionViewModel consoGoalEditionViewModel = new ConsoGoalEditionViewModel(application);
    memberInjector.inject(consoGoalEditionViewModel, targetScope);
    return consoGoalEditionViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags false: no scope or singleton declared.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
