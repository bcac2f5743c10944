/*
 * Supplies a new GetGestesUtilesImgUrlUseCase whenever Koin invokes this definition; the use case
 * takes no constructor arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesImgUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val getGestesUtilesImgUrlUseCaseFactory: Scope.(ParametersHolder) -> GetGestesUtilesImgUrlUseCase = {
    GetGestesUtilesImgUrlUseCase()
}
