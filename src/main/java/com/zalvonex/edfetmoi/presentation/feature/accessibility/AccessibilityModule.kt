/*
 * Declares the Koin bindings for the accessibility screen: five factory bindings built fresh on
 * every injection, with constructor arguments resolved by get(), plus one view model binding.
 */
package com.zalvonex.edfetmoi.presentation.feature.accessibility

import com.zalvonex.edfdata.repository.accessibility.AccessibilityRepository
import com.zalvonex.edfdata.repository.accessibility.mapper.TransformRawAccessibilityToEntityUseCase
import com.zalvonex.edfdata.repository.accessibility.remote.GetAccessibilityContentFromRequest
import com.zalvonex.edfetmoi.domain.usecase.accessibility.GetAccessibilityUseCase
import com.zalvonex.edfetmoi.domain.usecase.informations.GetHtmlWithCssUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val accessibilityModule = module {
    factory { GetHtmlWithCssUseCase() }
    factory { TransformRawAccessibilityToEntityUseCase(get()) }
    factory { GetAccessibilityContentFromRequest(get()) }
    factory { AccessibilityRepository(get()) }
    factory { GetAccessibilityUseCase(get()) }
    // The viewModel binding ties the instance to the AndroidX view model lifecycle, so it survives
    // configuration changes instead of being rebuilt like the factories.
    viewModel { AccessibilityViewModel(gauc = get()) }
}
