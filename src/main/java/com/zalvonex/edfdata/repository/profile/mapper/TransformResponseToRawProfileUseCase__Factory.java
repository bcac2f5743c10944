/*
 * Toothpick factory for TransformResponseToRawProfileUseCase. It builds the object directly,
 * ignores the scope apart from echoing it back in getTargetScope, and reports every annotation
 * flag as false.
 */
package com.zalvonex.edfdata.repository.profile.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformResponseToRawProfileUseCase__Factory implements Factory<TransformResponseToRawProfileUseCase> {

@Override()
public TransformResponseToRawProfileUseCase createInstance(Scope scope) {
    // The scope argument goes unused here because nothing is injected.
    com.zalvonex.edfdata.repository.profile.mapper.TransformResponseToRawProfileUseCase target = new com.zalvonex.edfdata.repository.profile.mapper.TransformResponseToRawProfileUseCase();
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
