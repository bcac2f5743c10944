/*
 * Koin definition that builds the dashboard releve view model. It resolves a GetGasIndexesUseCase
 * from the given Koin scope and creates the view model with no constructor arguments. It also
 * looks up an IsProfileValidatedUseCase, then returns only the view model.
 */
package com.zalvonex.edfetmoi.application.module

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetGasIndexesUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.releve.DashboardBlocReleveViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import toothpick.ktp.KTP

class DashboardBlocReleveViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        val getGasIndexesUseCase = scope.get<GetGasIndexesUseCase>()

        val model = DashboardBlocReleveViewModel()
        MutableLiveData<Any>()
        // This lookup goes through Toothpick's root scope rather than the Koin scope passed in.
        val isProfileValidatedUseCase = KTP.openRootScope().getInstance(IsProfileValidatedUseCase::class.java)
        return model
    }
}
