/*
 * Builds the monthly gas consumption transform use case for Koin and gives it the Android
 * Resources of the context registered with Koin.
 */
package com.zalvonex.edfetmoi.application.module

import android.content.res.Resources
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.heating.TransformMonthlyGasConsumptionRoToEntityUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TransformMonthlyGasConsumptionFactory :
  (Scope, ParametersHolder) -> TransformMonthlyGasConsumptionRoToEntityUseCase {
  companion object {
    val instance = TransformMonthlyGasConsumptionFactory()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformMonthlyGasConsumptionRoToEntityUseCase {
    // androidContext throws if Koin was started without an Android context, so this factory works
    // only after that context has been set in the Koin setup.
    val resources: Resources = scope.androidContext().resources
    val useCase = TransformMonthlyGasConsumptionRoToEntityUseCase()
    useCase.resources = resources
    return useCase
  }
}
