package com.zalvonex.edfetmoi.domain.usecase.informations

import com.zalvonex.edfetmoi.presentation.feature.about.LegalInformationViewState

import io.reactivex.Single

/** What the legal screen shows: the legal notices as a styled HTML page. */
class GetLegalInformationViewStateUseCase(
    private val getHtmlWithCssUseCase: GetHtmlWithCssUseCase,
    private val getLegalInformationUseCase: GetLegalInformationUseCase
) {

    fun execute(): Single<LegalInformationViewState> =
        getLegalInformationUseCase.execute()
            .map { html -> LegalInformationViewState.Data(getHtmlWithCssUseCase.execute(html)) }
}
