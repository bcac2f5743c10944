/*
 * Supplies PutDetailedProfileUseCase to Toothpick: it builds the object with its no-argument
 * constructor and fills it through PutDetailedProfileUseCase__MemberInjector in the resolved
 * scope. Since every flag method returns false, the container sees no scope, singleton or
 * releasable annotation on the type.
 */
package com.zalvonex.edfdata.repository.profile.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutDetailedProfileUseCase__Factory implements Factory<PutDetailedProfileUseCase> {

/**
 * A single injector instance serves all objects this factory creates.
 */
private MemberInjector<com.zalvonex.edfdata.repository.profile.remote.PutDetailedProfileUseCase> memberInjector = new com.zalvonex.edfdata.repository.profile.remote.PutDetailedProfileUseCase__MemberInjector();

@Override()
public PutDetailedProfileUseCase createInstance(Scope scope) {
    // The target scope is the incoming scope itself, and it is the one the repository is looked up
    // in.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.profile.remote.PutDetailedProfileUseCase target = new com.zalvonex.edfdata.repository.profile.remote.PutDetailedProfileUseCase();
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
