/*
 * Builds PutProfileRequest with its no-argument constructor and injects it using the
 * BaseEdeliaAppRequest injector, so the injection this factory performs is the one written for the
 * base class. Apart from that, it mirrors the other request factories: the caller's scope is used
 * as is, and all annotation flags are false.
 */
package com.zalvonex.edfdata.repository.profile.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutProfileRequest__Factory implements Factory<PutProfileRequest> {

/**
 * The injector is typed for BaseEdeliaAppRequest, so passing a PutProfileRequest to inject
 * compiles only because PutProfileRequest is a subtype of it.
 */
private MemberInjector<com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest> memberInjector = new com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector();

@Override()
public PutProfileRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.profile.remote.PutProfileRequest target = new com.zalvonex.edfdata.repository.profile.remote.PutProfileRequest();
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
