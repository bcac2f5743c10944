/*
 * Creates TransformResponseToRawDetailedProfileUseCase for Toothpick with its no-argument
 * constructor. There is no member injector, so the object gets no dependencies from the scope, and
 * false from each flag method reports no scope, singleton or releasable annotation.
 */
package com.zalvonex.edfdata.repository.profile.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformResponseToRawDetailedProfileUseCase__Factory implements Factory<TransformResponseToRawDetailedProfileUseCase> {

@Override()
public TransformResponseToRawDetailedProfileUseCase createInstance(Scope scope) {
    com.zalvonex.edfdata.repository.profile.mapper.TransformResponseToRawDetailedProfileUseCase target = new com.zalvonex.edfdata.repository.profile.mapper.TransformResponseToRawDetailedProfileUseCase();
    return target;
}

@Override()
public Scope getTargetScope(Scope scope) {
    return scope;
}

@Override()
public boolean hasProvidesSingletonAnnotation() {
    // This flag and the four below it all answer false, so none of them adds lifetime rules for
    // this type.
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
