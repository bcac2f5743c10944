/*
 * All bindings are declared in the module's init, so installing one instance registers them all at
 * once. The five configuration interfaces are class bindings that Toothpick resolves through the
 * implementation's factory. The six label and cookie repositories are provider instances whose
 * lambdas build the whole chain (mapper, then request, then repository) when the scope is asked
 * for them. No binding here is marked as a singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.domain

import android.app.Application
import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.accessibilitylabels.mapper.TransformRawAccessibilityLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.accessibilitylabels.remote.GetAccessibilityLabelsFromRequest
import com.zalvonex.edfdata.repository.configuration.IConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.IEnablerRepository
import com.zalvonex.edfdata.repository.configuration.ITranscoRepository
import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.IUrlWsEdfRepository
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import com.zalvonex.edfdata.repository.contactservice.mapper.TransformRawSoweeLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.contactservice.remote.GetSoweeLabelsRequest
import com.zalvonex.edfdata.repository.cookies.CookiesContentDataStore
import com.zalvonex.edfdata.repository.cookies.CookiesContentRepository
import com.zalvonex.edfdata.repository.cookies.mapper.TransformRawCookiesItemsToContentCookiesUseCase
import com.zalvonex.edfdata.repository.cookies.remote.GetCookiesContentFromRequest
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.opmlabels.mapper.TransformRawOpmLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.opmlabels.remote.GetOpmLabelsFromRequest
import com.zalvonex.edfdata.repository.profile.DeleteCustomerAreaLabelsRepository
import com.zalvonex.edfdata.repository.profile.ResetPasswordLabelsRepository
import com.zalvonex.edfdata.repository.profile.mapper.TransformRawDeleteCustomerAreaLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.profile.mapper.TransformRawResetPasswordLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.profile.remote.GetDeleteCustomerAreaLabelsRequest
import com.zalvonex.edfdata.repository.profile.remote.GetResetPasswordLabelsRequest
import toothpick.config.Module
import toothpick.ktp.KTP
import javax.inject.Provider

/**
 * The CMS repositories that [SyncCmsRepositoryUseCase] takes from the Toothpick scope: the
 * configuration interfaces go to their repositories (built by their own factories), and the label
 * and cookie repositories, which have no factory, are built with their requests and mappers. To be
 * installed in the root scope, where the start's view model looks them up; the cookie texts' store
 * takes the Application bound there.
 */
class SyncCmsRepositoriesModule : Module() {

    init {
        // A field typed IEnablerRepository receives an EnablerConfigurationRepository; to change
        // the implementation, change it here and not at the users.
        bind(IEnablerRepository::class.java).to(EnablerConfigurationRepository::class.java)
        bind(IConfigurationRepository::class.java).to(ConfigRepository::class.java)
        bind(IUrlRepository::class.java).to(UrlRepository::class.java)
        bind(IUrlWsEdfRepository::class.java).to(UrlWsEdfRepository::class.java)
        bind(ITranscoRepository::class.java).to(TranscoRepository::class.java)
        // The provider opens the root scope itself instead of using the scope the module is
        // installed in, so Application must already be bound in the root scope before this
        // repository is first looked up.
        bind(CookiesContentRepository::class.java).toProviderInstance(Provider {
            val application = KTP.openRootScope().getInstance(Application::class.java)
            // One data store object is handed to both the request and the repository, so the two
            // work on the same store.
            val dataStore = CookiesContentDataStore(application.resources, application)
            CookiesContentRepository(
                GetCookiesContentFromRequest(TransformRawCookiesItemsToContentCookiesUseCase(), dataStore),
                dataStore
            )
        })
        // Each provider call builds a new mapper, request and repository. The label repositories
        // below all follow the same shape.
        bind(AccessibilityLabelsRepository::class.java).toProviderInstance(Provider {
            AccessibilityLabelsRepository(GetAccessibilityLabelsFromRequest(TransformRawAccessibilityLabelsToEntityUseCase()))
        })
        bind(OpmLabelsRepository::class.java).toProviderInstance(Provider {
            OpmLabelsRepository(GetOpmLabelsFromRequest(TransformRawOpmLabelsToEntityUseCase()))
        })
        bind(DeleteCustomerAreaLabelsRepository::class.java).toProviderInstance(Provider {
            DeleteCustomerAreaLabelsRepository(GetDeleteCustomerAreaLabelsRequest(TransformRawDeleteCustomerAreaLabelsToEntityUseCase()))
        })
        bind(SoweeLabelsRepository::class.java).toProviderInstance(Provider {
            SoweeLabelsRepository(GetSoweeLabelsRequest(TransformRawSoweeLabelsToEntityUseCase()))
        })
        bind(ResetPasswordLabelsRepository::class.java).toProviderInstance(Provider {
            ResetPasswordLabelsRepository(GetResetPasswordLabelsRequest(TransformRawResetPasswordLabelsToEntityUseCase()))
        })
    }
}
