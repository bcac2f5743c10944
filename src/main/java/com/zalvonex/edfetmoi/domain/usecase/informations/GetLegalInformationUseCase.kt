/*
 * Passes on the repository's Single of legal notices unchanged;
 * GetLegalInformationViewStateUseCase then wraps the fragment in the styled page.
 */
package com.zalvonex.edfetmoi.domain.usecase.informations

import com.zalvonex.edfetmoi.data.repository.informations.LegalInformationRepository

import io.reactivex.Single

/** The legal notices, as an HTML fragment. */
class GetLegalInformationUseCase(private val legalInformationRepository: LegalInformationRepository) {

    fun execute(): Single<String> = legalInformationRepository.getLegalInformation()
}
