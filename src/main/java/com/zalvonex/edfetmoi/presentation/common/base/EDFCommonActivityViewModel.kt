package com.zalvonex.edfetmoi.presentation.common.base

import android.app.Application
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase

/**
 * The view model of the app's activities (EDFCommonActivity). Toothpick injects its members from
 * the root scope when it is built (KtpBaseViewModel): the profile use cases that the shell reads.
 * getProfileSimpleUseCase (which its member injector also sets) joins as a lateinit field once
 * GetProfileSimpleUseCase compiles: its request waits for the consumption API's interface.
 */
class EDFCommonActivityViewModel(application: Application) : KtpBaseViewModel(application), IEDFCommonViewModel {

    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase
}
