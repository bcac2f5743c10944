/*
 * Builds TransformRawToDetailedProfileEntityUseCase objects for the Toothpick container.
 * createInstance calls the no-argument constructor and injects nothing, and all five annotation
 * flags report false, so the container is told that the type carries no scope, singleton or
 * releasable marking.
 */
package com.zalvonex.edfdata.repository.profile.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToDetailedProfileEntityUseCase__Factory implements Factory<TransformRawToDetailedProfileEntityUseCase> {

@Override()
public TransformRawToDetailedProfileEntityUseCase createInstance(Scope scope) {
    // Each call returns a fresh object, and no member is set on it after construction.
    com.zalvonex.edfdata.repository.profile.mapper.TransformRawToDetailedProfileEntityUseCase target = new com.zalvonex.edfdata.repository.profile.mapper.TransformRawToDetailedProfileEntityUseCase();
    return target;
}

@Override()
public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the object belongs to whichever scope asked for
    // it.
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
