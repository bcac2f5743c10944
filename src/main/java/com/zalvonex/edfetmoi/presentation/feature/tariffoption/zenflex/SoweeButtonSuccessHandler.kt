/*
 * Once the customer's commercial actions load, sets the Sowee button title from the resource map,
 * or empty if missing. Its visibility comes from IsSoweeFeatureVisibleUseCase applied to those
 * actions.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.usecase.sowee.IsSoweeFeatureVisibleUseCase

import kotlinx.coroutines.flow.update

internal class SoweeButtonSuccessHandler(private val viewModel: ZenFlexViewModel) : (List<ActionCommercialeEntity>) -> Unit {

    override fun invoke(enablerConfiguration: List<ActionCommercialeEntity>) {
        viewModel.mutableSoweeButtonState.update {
            // A new use case is built with the view model's enabler repository on each call.
            ZenFlexSoweeButtonUiState(
                buttonTitle = viewModel.resources[R.string.tariff_option_sowee_cta_label] ?: "",
                isButtonVisible = IsSoweeFeatureVisibleUseCase(viewModel.enablerConfigurationRepository).invoke(enablerConfiguration)
            )
        }
    }
}
