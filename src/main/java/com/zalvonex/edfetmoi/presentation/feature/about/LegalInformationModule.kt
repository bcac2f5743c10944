/*
 * Wires the legal information screen into Koin, from the remote request up to the view model. The
 * view model takes the view-state use case and the loader-hiding use case, plus the app's
 * resources. The view-state use case combines the HTML-with-CSS use case with the legal
 * information use case, which reads through the repository, which in turn uses the remote request.
 * Every entry except the repository is a factory, so a new object is built each time it is
 * resolved.
 */
package com.zalvonex.edfetmoi.presentation.feature.about

import com.zalvonex.edfetmoi.data.repository.informations.LegalInformationRepository
import com.zalvonex.edfetmoi.data.repository.informations.mapper.TransformRawLegalInformationToEntityUseCase
import com.zalvonex.edfetmoi.data.repository.informations.remote.GetLegalInformationFromRequest
import com.zalvonex.edfetmoi.domain.usecase.informations.GetHtmlWithCssUseCase
import com.zalvonex.edfetmoi.domain.usecase.informations.GetLegalInformationUseCase
import com.zalvonex.edfetmoi.domain.usecase.informations.GetLegalInformationViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.informations.ShouldHideLoaderForLegalInformationUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val legalInformationModule: Module = module {

    /******************** MAPPER   ************************/

    factory { TransformRawLegalInformationToEntityUseCase() }

    /******************** USE CASE  ************************/

    factory {
        GetLegalInformationFromRequest(
            get()
        )
    }

    // Declared with single, so one repository instance is shared by every use case that resolves
    // it, while the factory entries around it produce fresh objects per resolution.
    single {
        LegalInformationRepository(
            getLegalInformationFromRequest = get()
        )
    }

    factory {
        GetLegalInformationUseCase(
            legalInformationRepository = get()
        )
    }

    factory {
        ShouldHideLoaderForLegalInformationUseCase(
            shouldShowCookiesViewUseCase = get(),
            isAccessibilityEnablerActiveUseCase = get()
        )
    }

    factory {
        GetHtmlWithCssUseCase()
    }

    factory {
        GetLegalInformationViewStateUseCase(
            getHtmlWithCssUseCase = get(),
            getLegalInformationUseCase = get()
        )
    }

    /******************** VIEW MODEL  ************************/

    factory {
        // Resources are taken from the context Koin was started with, so error messages are read
        // from it rather than from any screen's context.
        LegalInformationViewModel(
            getLegalInformationViewStateUseCase = get(),
            shouldHideLoaderUseCase = get(),
            resources = androidContext() .resources,
        )
    }
}
