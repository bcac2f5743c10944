package com.zalvonex.edfdata.usecase.configuration;

import com.zalvonex.edfetmoi.domain.usecase.appupdate.CompareStringVersionUseCase;

/**
 * Holds a version comparer that the member injector assigns after construction.
 */
public final class IsValidEnablerUseCase {

    /** Use case to compare version numbers. */
    public CompareStringVersionUseCase compareStringVersionUseCase;
}
