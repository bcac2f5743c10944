package com.zalvonex.edfetmoi.presentation.common.base

import android.app.Application
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase

/**
 * The view model of the app's activities (EDFCommonActivity). Toothpick injects its members from
 * the root scope when it is built (KtpBaseViewModel): the profile use cases that the shell reads.
 */
class EDFCommonActivityViewModel(application: Application) : KtpBaseViewModel(application), IEDFCommonViewModel {

    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase

    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase
}
