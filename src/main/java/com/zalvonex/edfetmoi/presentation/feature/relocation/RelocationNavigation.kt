/*
 * Navigator for the relocation screen that holds three URI use cases, resolved lazily by Koin, and
 * the host FragmentActivity, which the screen must assign before requireActivity is called.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.domain.usecase.contract.GetCpTerminationUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetCpJeDemenageUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.savings.GetCpBonsPlansUriUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Nav relocation
 */
class RelocationNavigation : BaseNavigator(), IRelocationContract.ViewNavigation, KoinComponent {

    /**
     * Koin's inject delegate resolves each use case on first access, not when the navigator is
     * constructed.
     */
    val cpTerminationUriUseCase: GetCpTerminationUriUseCase by inject()
    val cpJeDemenageUriUseCase: GetCpJeDemenageUriUseCase by inject()
    val cpBonsPlansUriUseCase: GetCpBonsPlansUriUseCase by inject()
    /**
     * Reading this before it is assigned, including through requireActivity, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity

    /** The activity the screen gave this navigator. */
    fun requireActivity(): FragmentActivity = activity
}
