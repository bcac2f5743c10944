/*
 * Registers Koin factories, so each injection builds a new update use case and a new view model
 * that takes that use case through get().
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.edittitucotitu

import com.zalvonex.edfetmoi.domain.usecase.profile.RequestUpdateTitulaireInformationUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions for the edit titulaire / co-titulaire dialog
 *
 */
val editTituCoTituModule : Module = module {

    factory {
        RequestUpdateTitulaireInformationUseCase()
    }

    factory {
        EditTituCoTituViewModel(get())
    }
}
