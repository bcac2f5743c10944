/*
 * Supplies TransformRawToProfileEntityUseCase to Toothpick by plain construction with no member
 * injection, and every flag method answers false, so no scope or singleton handling is declared
 * for it.
 */
package com.zalvonex.edfdata.repository.profile.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToProfileEntityUseCase__Factory implements Factory<TransformRawToProfileEntityUseCase> {

@Override()
public TransformRawToProfileEntityUseCase createInstance(Scope scope) {
    com.zalvonex.edfdata.repository.profile.mapper.TransformRawToProfileEntityUseCase target = new com.zalvonex.edfdata.repository.profile.mapper.TransformRawToProfileEntityUseCase();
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
