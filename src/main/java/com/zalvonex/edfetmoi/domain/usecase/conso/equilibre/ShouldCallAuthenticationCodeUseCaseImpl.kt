package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import io.reactivex.Single

/**
 * The code is only asked for when the new authentication path is switched on: the web view then
 * signs the customer in with that code instead of its own form.
 */
class ShouldCallAuthenticationCodeUseCaseImpl(
    private val enablerConfigurationRepository: EnablerConfigurationRepository
) : ShouldCallAuthenticationCodeUseCase {

    override fun execute(): Single<Boolean> = Single.fromCallable {
        enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsNouveauParcoursAuthentActive()).isEnable
    }
}
