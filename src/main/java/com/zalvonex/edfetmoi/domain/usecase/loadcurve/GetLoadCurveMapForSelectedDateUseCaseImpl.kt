/*
 * Fills the base class's lateinit transform in init, before any execute call can read it; without
 * this, the first execute would throw on the uninitialized property.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * [GetLoadCurveMapForSelectedDateUseCase] with its day-curve transform set at construction.
 */
class GetLoadCurveMapForSelectedDateUseCaseImpl(
    transformDailyLoadCurveROtoEntityUseCase: TransformDailyLoadCurveROtoEntityUseCase
) : GetLoadCurveMapForSelectedDateUseCase() {

    init {
        this.transformDailyLoadCurveROtoEntityUseCase = transformDailyLoadCurveROtoEntityUseCase
    }
}
