/*
 * Chooses how the Equilibre address is obtained. When shouldCall is true, the repository's
 * authentication code is mapped through AuthenticatedEquilibreUrlMapper; otherwise a Single is
 * built from the use case with a null code.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

import com.zalvonex.edfdata.repository.equilibre.EquilibreWebViewRepository
import io.reactivex.Single

internal class ShouldCallEquilibreUrlMapper(private val viewModel: ConsumptionDetailsViewModel) :
    (Boolean) -> Single<String> {
    override fun invoke(shouldCall: Boolean): Single<String> = if (shouldCall) {
        // The use case must be injected; the code itself comes from the repository
        viewModel
            .getAuthenticationCodeUseCase
        EquilibreWebViewRepository
            .observeAuthenticationCode()
            .map(AuthenticatedEquilibreUrlMapper(viewModel))

    } else {
        // The address is computed as soon as invoke runs, before anyone subscribes.
        Single.just(viewModel.getEquilibreWebViewUrlUseCase.invoke(null))
    }
}
