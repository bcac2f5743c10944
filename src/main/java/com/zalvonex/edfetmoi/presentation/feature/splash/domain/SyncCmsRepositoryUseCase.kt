/*
 * Holds one reference to each CMS repository and does no work of its own. Its member injector
 * fills the eleven fields from the scope's bindings, so the object can be used only after
 * injection. The configuration repositories are typed by interface, which leaves the choice of
 * implementation to the module's bindings.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.domain

import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.configuration.IConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.IEnablerRepository
import com.zalvonex.edfdata.repository.configuration.ITranscoRepository
import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.IUrlWsEdfRepository
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import com.zalvonex.edfdata.repository.cookies.CookiesContentRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.profile.DeleteCustomerAreaLabelsRepository
import com.zalvonex.edfdata.repository.profile.ResetPasswordLabelsRepository

import javax.inject.Inject

/**
 * The CMS repositories that the start synchronises, each set by Toothpick after construction.
 */
class SyncCmsRepositoryUseCase {

    /**
     * Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var enablerRepository: IEnablerRepository

    @Inject
    lateinit var configRepository: IConfigurationRepository

    @Inject
    lateinit var urlRepository: IUrlRepository

    @Inject
    lateinit var urlWsEdfRepository: IUrlWsEdfRepository

    @Inject
    lateinit var transcoRepository: ITranscoRepository

    /**
     * The cookie and label repositories are requested by concrete class, matching the provider
     * bindings of SyncCmsRepositoriesModule.
     */
    @Inject
    lateinit var cookiesContentRepository: CookiesContentRepository

    @Inject
    lateinit var accessibilityLabelsRepository: AccessibilityLabelsRepository

    @Inject
    lateinit var opmLabelsRepository: OpmLabelsRepository

    @Inject
    lateinit var deleteCustomerAreaLabelsRepository: DeleteCustomerAreaLabelsRepository

    @Inject
    lateinit var soweeLabelsRepository: SoweeLabelsRepository

    @Inject
    lateinit var resetPasswordLabelsRepository: ResetPasswordLabelsRepository
}
