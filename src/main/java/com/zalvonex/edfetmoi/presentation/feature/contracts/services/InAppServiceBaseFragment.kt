/*
 * Shared base for in-app service screens. Toothpick fills the AppsFlyer and tracking helpers, and
 * the injection module binds IInAppServiceContract.ViewModel to the InAppServiceViewModel that
 * obtainViewModel returns.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.obtainViewModel
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import javax.inject.Inject
import toothpick.ktp.binding.module

abstract class InAppServiceBaseFragment : KtpBaseFragment() {

    @Inject
    lateinit var appsFlyerUtils: AppsFlyerUtils

    @Inject
    lateinit var trackingUtils: TrackingUtils

    /**
     * Nothing in this class assigns it, and reading it before a subclass does throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: IInAppServiceContract.ViewModel

    override fun injectionModule() = module {
        bind(IInAppServiceContract.ViewModel::class.java)
            .toInstance(obtainViewModel(InAppServiceViewModel::class.java))
    }

}
