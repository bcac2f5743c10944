package com.zalvonex.edfetmoi.presentation.common.base

import android.app.Application
import com.zalvonex.edfetmoi.base.KtpBaseViewModel

/**
 * The view model of the app's activities (EDFCommonActivity). Toothpick injects its members from
 * the root scope when it is built (KtpBaseViewModel). Its two profile use cases
 * (isProfileValidatedUseCase and getProfileSimpleUseCase, which its member injector sets and the
 * shell reads) join as lateinit fields once IsProfileValidatedUseCase and GetProfileSimpleUseCase
 * compile: both wait for the profile data store.
 */
class EDFCommonActivityViewModel(application: Application) : KtpBaseViewModel(application), IEDFCommonViewModel
