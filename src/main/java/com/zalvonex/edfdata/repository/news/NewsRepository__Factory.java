/*
 * Toothpick factory for NewsRepository: it constructs the repository, then
 * NewsRepository__MemberInjector sets its request dependency from the scope the caller supplied.
 */
package com.zalvonex.edfdata.repository.news;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsRepository__Factory implements Factory<NewsRepository> {
  private MemberInjector<NewsRepository> memberInjector = new NewsRepository__MemberInjector();

  @Override
  public NewsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsRepository newsRepository = new NewsRepository();
    // Injection sits between construction and return, so a caller never receives a repository
    // whose injected field is still unset.
    memberInjector.inject(newsRepository, targetScope);
    return newsRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Every flag below is false, so each lookup yields a new repository bound to this same scope.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
