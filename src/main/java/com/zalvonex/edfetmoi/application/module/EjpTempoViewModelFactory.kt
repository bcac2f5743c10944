/*
 * Assembles an EjpTempoViewModel from eight use cases resolved out of the Koin scope. Together
 * they cover the EJP and Tempo history and description, the notification consent cell, the gestes
 * utiles image and redirect URLs, and the EJP max time.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.ejptempo.EjpDescriptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.EjpHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesImgUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.TempoDescriptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.TempoHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.GetEjpMaxTimeUseCase
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are named, so the mapping stays correct if the constructor's parameter order
 * changes. The ParametersHolder is ignored, and each get returns whatever its type's Koin
 * definition produces, whether a new or a shared instance.
 */
internal val ejpTempoViewModelFactory: Scope.(ParametersHolder) -> EjpTempoViewModel =
    {
        EjpTempoViewModel(
            ejpHistoryUseCase = get<EjpHistoryUseCase>(),
            tempoHistoryUseCase = get<TempoHistoryUseCase>(),
            ejpDescriptionUseCase = get<EjpDescriptionUseCase>(),
            tempoDescriptionUseCase = get<TempoDescriptionUseCase>(),
            notificationConsentCellUseCase = get<GetNotificationConsentCellUseCase>(),
            gestesUtilesRedirectUrlUseCase = get<GetGestesUtilesRedirectUrlUseCase>(),
            gestesUtilesImgUrlUseCase = get<GetGestesUtilesImgUrlUseCase>(),
            ejpMaxTimeUseCase = get<GetEjpMaxTimeUseCase>()
        )
    }
