/*
 * Supplies GetDetailedProfileRequest objects to Toothpick. createInstance resolves the target
 * scope, constructs the request with its no-argument constructor and then hands it to
 * GetDetailedProfileRequest__MemberInjector, which fills its fields from that scope. The object is
 * returned only after inject finishes, so the caller receives it with its dependencies set.
 */
package com.zalvonex.edfdata.repository.profile.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDetailedProfileRequest__Factory implements Factory<GetDetailedProfileRequest> {

/**
 * One injector is created per factory and reused for every request it builds.
 */
private MemberInjector<com.zalvonex.edfdata.repository.profile.remote.GetDetailedProfileRequest> memberInjector = new com.zalvonex.edfdata.repository.profile.remote.GetDetailedProfileRequest__MemberInjector();

@Override()
public GetDetailedProfileRequest createInstance(Scope scope) {
    // Resolved first so that injection draws from the same scope the object is meant for, which
    // here is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.profile.remote.GetDetailedProfileRequest target = new com.zalvonex.edfdata.repository.profile.remote.GetDetailedProfileRequest();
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
