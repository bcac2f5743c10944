/*
 * Toothpick factory for GetProfilesSimpleRequest. It resolves the scope, constructs the request,
 * runs GetProfilesSimpleRequest__MemberInjector on it and returns the result, with every
 * annotation flag false, so no scope or singleton is declared.
 */
package com.zalvonex.edfdata.repository.profile.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetProfilesSimpleRequest__Factory implements Factory<GetProfilesSimpleRequest> {

/**
 * Kept in a field so each createInstance call reuses the same injector.
 */
private MemberInjector<com.zalvonex.edfdata.repository.profile.remote.GetProfilesSimpleRequest> memberInjector = new com.zalvonex.edfdata.repository.profile.remote.GetProfilesSimpleRequest__MemberInjector();

@Override()
public GetProfilesSimpleRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.profile.remote.GetProfilesSimpleRequest target = new com.zalvonex.edfdata.repository.profile.remote.GetProfilesSimpleRequest();
    // Injection happens before return, so the request never leaves this method without its
    // mappers.
    memberInjector.inject(target, targetScope);
    return target;
}

@Override()
public Scope getTargetScope(Scope scope) {
    return scope;
}

@Override()
public boolean hasProvidesSingletonAnnotation() {
    return false;
}

@Override()
public boolean hasProvidesReleasableAnnotation() {
    return false;
}

@Override()
public boolean hasScopeAnnotation() {
    return false;
}

@Override()
public boolean hasSingletonAnnotation() {
    return false;
}

@Override()
public boolean hasReleasableAnnotation() {
    return false;
}
}
