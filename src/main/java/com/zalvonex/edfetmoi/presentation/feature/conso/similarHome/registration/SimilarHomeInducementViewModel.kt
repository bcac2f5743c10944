/*
 * Inducement screen view model that only holds an injected GetCurrentYearUseCase, which the
 * fragment reads after injection and nothing here calls.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration

import android.app.Application

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.common.GetCurrentYearUseCase

import javax.inject.Inject

class SimilarHomeInducementViewModel(application: Application) : KtpBaseViewModel(application), ISimilarHomeInducementCompleteProfileContract.ViewModel {

    @Inject
    lateinit var getCurrentYearUseCase: GetCurrentYearUseCase

}
